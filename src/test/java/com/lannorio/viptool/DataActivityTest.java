package com.lannorio.viptool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.AppOpsManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.DocumentsContract;
import android.provider.Settings;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.android.externalstorage.ExternalStorageProvider;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowAppOpsManager;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DataActivityTest {
	
	private static final String GAME = "/storage/emulated/0/Android/data/com.tencent.iglite/files/UE4Game/ShadowTrackerExtra/ShadowTrackerExtra/";
	private static final String TREE = "content://com.android.externalstorage.documents/tree/primary%3A";
	
	private File game;
	
	@Before
	public void installDocumentsProvider() {
		ExternalStorageProvider.install();
		game = new File(Environment.getExternalStorageDirectory(), GAME.substring("/storage/emulated/0/".length()));
	}
	
	private static DataActivity start() {
		return Robolectric.buildActivity(DataActivity.class).setup().get();
	}
	
	private static IntentForResult nextRequest(DataActivity activity) {
		return shadowOf(activity).getNextStartedActivityForResult();
	}
	
	@Test
	public void startShowsTheDataScreen() {
		DataActivity activity = start();
		assertTrue(activity.findViewById(R.id.linear1).isShown());
		assertTrue(activity.findViewById(R.id.circleimageview1) instanceof CircleImageView);
		assertEquals("VIP Tool", ((TextView) activity.findViewById(R.id.textview1)).getText().toString());
		assertTrue(activity.findViewById(R.id.progressbar1) instanceof ProgressBar);
	}
	
	@Test
	public void startWithoutAccessAsksForTheGameFolder() {
		DataActivity activity = start();
		IntentForResult ask = nextRequest(activity);
		assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, ask.intent.getAction());
		assertEquals(43, ask.requestCode);
		assertEquals(Uri.parse(activity.pathToUri(GAME)), ask.intent.getParcelableExtra(DocumentsContract.EXTRA_INITIAL_URI));
	}
	
	@Test
	public void pickingTheGameFolderResetsConfig() throws Exception {
		DataActivity activity = start();
		IntentForResult ask = nextRequest(activity);
		File config = new File(game, "Config");
		assertTrue(config.mkdirs());
		Files.write(new File(config, "UserCustom.ini").toPath(), "old".getBytes());
		shadowOf(activity).receiveResult(ask.intent, Activity.RESULT_OK, new Intent().setData(Uri.parse(activity.pathToRealUri(GAME))));
		assertEquals("Sukses", ShadowToast.getTextOfLatestToast());
		assertFalse(config.exists());
		for (int i = 0; i < 500 && !activity.isFinishing(); i++) {
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertTrue(activity.isFinishing());
		assertEquals(0, config.list().length);
		assertEquals(PubgliteActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		assertEquals("DONE \u2705", ShadowToast.getTextOfLatestToast());
	}
	
	@Test
	public void pickerErrorPaths() {
		DataActivity activity = start();
		IntentForResult ask = nextRequest(activity);
		shadowOf(activity).receiveResult(ask.intent, Activity.RESULT_OK, new Intent().setData(Uri.parse(TREE)));
		assertEquals("Path Not Found", ShadowToast.getTextOfLatestToast());
		IntentForResult again = nextRequest(activity);
		assertEquals(43, again.requestCode);
		assertEquals(Uri.parse(TREE), again.intent.getParcelableExtra(DocumentsContract.EXTRA_INITIAL_URI));
		assertFalse(activity.isFinishing());
		shadowOf(activity).receiveResult(again.intent, Activity.RESULT_CANCELED, null);
		assertEquals("NOT FIXXED CONTACT TO ONWER", ShadowToast.getTextOfLatestToast());
		assertTrue(activity.isFinishing());
	}
	
	@Test
	public void startWithAccessGoesOnAndOffersTheOwner() {
		assertTrue(game.mkdirs());
		DataActivity activity = start();
		assertEquals(PubgliteActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		assertTrue(ShadowToast.getTextOfLatestToast().startsWith("\ud835\uddd4\ud835\udddf\ud835\udde5\ud835\uddd8\ud835\uddd4\ud835\uddd7\ud835\uddec"));
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		assertTrue(shadowOf(dialog).getTitle().toString().startsWith("\ud835\udde6\ud835\udde7\ud835\udddc\ud835\udddf\ud835\udddf"));
		assertFalse(activity.isFinishing());
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(activity.isFinishing());
		Intent link = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, link.getAction());
		assertEquals("https://t.me/sample_contact", link.getDataString());
	}
	
	@Test
	public void allFilesAccessIsAskedOfTheSettings() {
		DataActivity activity = start();
		nextRequest(activity);
		activity.RequestPermission_Dialog();
		IntentForResult request = nextRequest(activity);
		assertEquals(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION, request.intent.getAction());
		assertEquals("package:com.lannorio.viptool", request.intent.getDataString());
		assertEquals(2000, request.requestCode);
		ShadowEnvironment.addExternalDir("primary");
		ShadowAppOpsManager appOps = shadowOf(activity.getApplication().getSystemService(AppOpsManager.class));
		int uid = activity.getApplicationInfo().uid;
		appOps.setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, uid, activity.getPackageName(), AppOpsManager.MODE_DEFAULT);
		assertFalse(activity.permission());
		appOps.setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, uid, activity.getPackageName(), AppOpsManager.MODE_ALLOWED);
		assertTrue(activity.permission());
	}
	
	@Test
	public void copyPutsAndReplacesTheFile() throws Exception {
		DataActivity activity = start();
		File folder = new File(Environment.getExternalStorageDirectory(), "Download");
		assertTrue(folder.mkdirs());
		File source = new File(activity.getFilesDir(), "note.txt");
		Files.write(source.toPath(), "first".getBytes());
		assertTrue(activity.copy(source, "/storage/emulated/0/Download", activity));
		Files.write(source.toPath(), "second".getBytes());
		assertTrue(activity.copy(source, "/storage/emulated/0/Download", activity));
		assertEquals(Arrays.asList("note.txt"), Arrays.asList(folder.list()));
		assertEquals("second", new String(Files.readAllBytes(new File(folder, "note.txt").toPath())));
		assertFalse(activity.copy(new File(activity.getFilesDir(), "missing.txt"), "/storage/emulated/0/Download", activity));
		assertFalse(activity.copy(source, "/storage/emulated/0/Missing", activity));
	}
	
	@Test
	public void pathsBecomeTreeAndPickerUris() {
		DataActivity activity = start();
		assertEquals(TREE + "Android%2Fdata", activity.pathToRealUri("/storage/emulated/0/Android/data/"));
		assertEquals(TREE + "Android%2Fdata", activity.pathToRealUri("/storage/emulated/0/Android/data"));
		assertEquals(TREE + "Download%2Fx", activity.pathToRealUri("/sdcard/Download/x/"));
		assertEquals(TREE + "Download", activity.pathToRealUri("/sdcard/Download"));
		String picker = TREE + "Android/document/primary%3A";
		assertEquals(picker + "Android%2Fdata", activity.pathToUri("/storage/emulated/0/Android/data/"));
		assertEquals(picker + "Download", activity.pathToUri("/sdcard/Download"));
	}
	
	@Test
	public void screenHelpers() {
		DataActivity activity = start();
		Set<Integer> drawn = new HashSet<>();
		for (int i = 0; i < 100; i++) {
			drawn.add(activity.getRandom(1, 3));
		}
		assertEquals(new HashSet<>(Arrays.asList(1, 2, 3)), drawn);
		ListView list = new ListView(activity);
		list.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
		list.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, new String[] {"a", "b", "c"}));
		list.setItemChecked(0, true);
		list.setItemChecked(2, true);
		list.setItemChecked(0, false);
		assertEquals(Arrays.asList(2.0), activity.getCheckedItemPositionsToArray(list));
	}
}

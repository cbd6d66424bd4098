/*
 * On Android 11 and later, gets a user-granted Storage Access Framework grant for a fixed
 * directory under another app's Android/data folder, then deletes its Config subfolder and
 * recreates it empty before opening PubgliteActivity; older versions go straight to that activity.
 * initializeLogic tests for an existing grant through checkPermission and, without one, opens the
 * system folder picker through askPermission, whose answer arrives in onActivityResult under the
 * new_folder code. pathToRealUri and pathToUri turn filesystem paths into the tree and document
 * URIs these steps use, sharing the uriFor1 and uriFor2 fields as scratch state. The copy helpers
 * write assets or local files into such a granted tree.
 */
package com.lannorio.viptool;

import android.Manifest;
import android.app.AlertDialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.util.SparseBooleanArray;
import android.util.TypedValue;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.documentfile.provider.DocumentFile;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.firebase.FirebaseApp;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

public class DataActivity extends AppCompatActivity {
	
	/**
	 * These request codes tell apart the runtime-permission request (REQUEST_CODE), the all-files
	 * settings screen (OLD_REQUEST) and the folder picker (new_folder) when their results come
	 * back.
	 */
	static final int  REQUEST_CODE=333;
	static final int OLD_REQUEST = 2000;
	private static final int new_folder=43;
	/**
	 * Runs the delayed recreate step from onActivityResult; it is cancelled in onDestroy, so no
	 * task fires after the activity is gone.
	 */
	private Timer _timer = new Timer();
	
	private double PermissionNumber;
	
	private LinearLayout linear1;
	private CircleImageView circleimageview1;
	private TextView textview1;
	private ProgressBar progressbar1;
	
	private AlertDialog.Builder dialog;
	private String path_out ="";
	private DocumentFile dFile;
	private Intent pubgliteIntent = new Intent();
	private Uri muri;
	private Intent link = new Intent();
	private OnCompleteListener message_onCompleteListener;
	private SharedPreferences sha;
	private boolean fromStorage=false;
	private TimerTask timerTask;
	/**
	 * Reused for every picker launch; addFlags only ORs bits in, and onActivityResult reads these
	 * same flags to decide which grants to persist.
	 */
	private Intent treeIntent=new Intent();
	/**
	 * Scratch buffers for pathToRealUri and pathToUri; each call overwrites both, so a result must
	 * be used before the next conversion.
	 */
	private String uriFor1="";
	private String uriFor2="";
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.data);
		initialize(_savedInstanceState);
		FirebaseApp.initializeApp(this);
		initializeLogic();
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		_timer.cancel();
	}
	
	private void initialize(Bundle _savedInstanceState) {
		linear1 = findViewById(R.id.linear1);
		circleimageview1 = findViewById(R.id.circleimageview1);
		textview1 = findViewById(R.id.textview1);
		progressbar1 = findViewById(R.id.progressbar1);
		dialog = new AlertDialog.Builder(this);
	}
	
	private void initializeLogic() {
		// On API 30 and later, another app's Android/data folder can only be reached through a
		// tree grant the user picks, so access is checked first.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
			path_out = "/storage/emulated/0/Android/data/com.tencent.iglite/files/UE4Game/ShadowTrackerExtra/ShadowTrackerExtra/";
			// checkPermission succeeds only when a grant persisted on an earlier run still covers
			// this tree URI.
			if(checkPermission(pathToRealUri(path_out))){
				pubgliteIntent.setClass(getApplicationContext(), PubgliteActivity.class);
				startActivity(pubgliteIntent);
				SketchwareUtil.showMessage(getApplicationContext(), "\ud835\uddd4\ud835\udddf\ud835\udde5\ud835\uddd8\ud835\uddd4\ud835\uddd7\ud835\uddec \ud835\uddd9\ud835\udddc\ud835\uddeb\ud835\uddeb\ud835\uddd8\ud835\uddd7! \ud835\udde6\ud835\udde7\ud835\udddc\ud835\udddf\ud835\udddf \ud835\uddd4\ud835\udde1\ud835\uddec \ud835\uddd8\ud835\udde5\ud835\udde5\ud835\udde2\ud835\udde5 \ud835\udde7\ud835\udde2 \ud835\uddd6\ud835\udde2\ud835\udde1\ud835\udde7\ud835\uddd4\ud835\uddd6\ud835\udde7 \ud835\udde2\ud835\uddea\ud835\udde1\ud835\uddd8\ud835\udde5\ud83d\ude07");
				dialog.setTitle("\ud835\udde6\ud835\udde7\ud835\udddc\ud835\udddf\ud835\udddf \ud835\uddd4\ud835\udde1\ud835\uddec \ud835\uddd8\ud835\udde5\ud835\udde5\ud835\udde2\ud835\udde5\ud83d\udeab");
				dialog.setMessage("\ud835\udde6\ud835\udde7\ud835\udddc\ud835\udddf\ud835\udddf \ud835\uddd4\ud835\udde1\ud835\uddec \ud835\uddd8\ud835\udde5\ud835\udde5\ud835\udde2\ud835\udde5 \ud835\udde6\ud835\udde2 \ud835\uddd6\ud835\udde2\ud835\udde1\ud835\udde7\ud835\uddd4\ud835\uddd6\ud835\udde7 \ud835\udde2\ud835\udde1\ud835\uddea\ud835\uddd8\ud835\udde5.\n\ud835\udde2\ud835\uddea\ud835\udde1\ud835\uddd8\ud835\udde5 \ud835\udde7\ud835\udde5\ud835\uddec \ud835\udde7\ud835\udde2 \ud835\uddd7\ud835\udde2 \ud835\uddec\ud835\udde2\ud835\udde8\ud835\udde5 \ud835\udddb\ud835\uddd8\ud835\udddf\ud835\udde3\ud83d\ude0a..");
				dialog.setPositiveButton("\ud835\udde7\ud835\uddd4\ud835\udddf\ud835\uddde \ud835\udde7\ud835\udde2 \ud835\udde2\ud835\uddea\ud835\udde1\ud835\uddd8\ud835\udde5", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface _dialog, int _which) {
						link.setAction(Intent.ACTION_VIEW);
						link.setData(Uri.parse("https://t.me/sample_contact"));
						startActivity(link);
					}
				});
				dialog.setNegativeButton("\ud835\udde1\ud835\udde2", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface _dialog, int _which) {
						
					}
				});
				dialog.setCancelable(true);
				// However the dialog closes (either button, back, or an outside touch, since it is
				// cancelable), the dismiss listener ends this activity; the PubgliteActivity
				// started above stays open.
				dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
					public void onDismiss(DialogInterface _dialog) {
						finish();
					}
				});
				dialog.create().show();
			}else{
				// The picker opens at a document URI inside the Android tree, so the user can
				// navigate to and confirm the target folder.
				askPermission(pathToUri(path_out));
			}
		}else{
			// Below API 30 no tree grant is needed, so control goes straight to the next screen.
			pubgliteIntent.setClass(getApplicationContext(), PubgliteActivity.class);
			startActivity(pubgliteIntent);
			finish();
		}
	}
	
	public void _extra() {
		
	}
	
	@Override
	protected void onActivityResult(int _requestCode, int _resultCode, Intent _data) {
		super.onActivityResult(_requestCode, _resultCode, _data);
		// Only new_folder results are acted on; OLD_REQUEST returns from the settings screen with
		// no effect, and other codes are ignored.
		switch (_requestCode) {
			case new_folder:
			if (_resultCode == RESULT_OK) {
				if (_data != null){
					Uri uri = _data.getData();
					String pickedPath=Uri.decode(uri.toString());
					// A decoded URI ending in ":" means the user picked a volume root, such as
					// "…/tree/primary:", rather than a folder, so the picker is shown again
					// starting from that root.
					if(pickedPath.endsWith(":")){
						SketchwareUtil.showMessage(getApplicationContext(), "Path Not Found");
						askPermission(uri.toString());
					}else{
						// Persists only the read and write bits requested on treeIntent, so the
						// grant survives restarts and checkPermission passes on the next launch.
						final int takeFlags = treeIntent.getFlags()
						& (Intent.FLAG_GRANT_READ_URI_PERMISSION
						| Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
						getContentResolver().takePersistableUriPermission(uri, takeFlags);
						try{
						// The last segment of the fixed path names the folder to delete
						// ("Config"). The text before the final "/" gives its parent, which is
						// converted to the same tree URI that checkPermission tested.
						String nameFile=Uri.parse("/storage/emulated/0/Android/data/com.tencent.iglite/files/UE4Game/ShadowTrackerExtra/ShadowTrackerExtra/Config").getLastPathSegment();
						Uri muri=Uri.parse(pathToRealUri("/storage/emulated/0/Android/data/com.tencent.iglite/files/UE4Game/ShadowTrackerExtra/ShadowTrackerExtra/Config".substring(0,"/storage/emulated/0/Android/data/com.tencent.iglite/files/UE4Game/ShadowTrackerExtra/ShadowTrackerExtra/Config".lastIndexOf("/"))));
						DocumentFile treeFile = DocumentFile.fromTreeUri(getApplicationContext(),muri);
						DocumentFile nFile=treeFile.findFile(nameFile);
						// If the folder is absent, findFile returns null and the resulting
						// exception lands in the generic catch, so deletion is skipped without a
						// message. A FileNotFoundException from the provider shows the second
						// toast instead.
						DocumentsContract.deleteDocument(getApplicationContext().getContentResolver(), nFile.getUri());	
						showMessage("Sukses");
					}
					catch(FileNotFoundException e){
						showMessage("Clear");
					}catch(Exception e){}
					// The recreate step is scheduled 5 ms later on the timer thread and then moved
					// to the UI thread, because it starts an activity and shows toasts.
					timerTask = new TimerTask() {
						@Override
						public void run() {
							runOnUiThread(new Runnable() {
								@Override
								public void run() {
                                 String nameFile=Uri.parse("/storage/emulated/0/Android/data/com.tencent.iglite/files/UE4Game/ShadowTrackerExtra/ShadowTrackerExtra/Config").getLastPathSegment();
								String parentPath="/storage/emulated/0/Android/data/com.tencent.iglite/files/UE4Game/ShadowTrackerExtra/ShadowTrackerExtra/Config".substring(0,"/storage/emulated/0/Android/data/com.tencent.iglite/files/UE4Game/ShadowTrackerExtra/ShadowTrackerExtra/Config".lastIndexOf("/"));
								Uri muri=Uri.parse(pathToRealUri(parentPath));
								
								DocumentFile treeFile = DocumentFile.fromTreeUri(getApplicationContext(), muri);
								try{
								// createFile with the directory MIME type makes an empty folder
								// with the same name. A null result means the provider refused, so
								// the user is told and the activity closes without moving on.
								if(treeFile.createFile("vnd.android.document/directory", nameFile)==null){
									SketchwareUtil.showMessage(getApplicationContext(), "NOT FIXXED CONTACT TO ONWER");
									finish();
									return;
								}
								}catch(Exception e){}
								pubgliteIntent.setClass(getApplicationContext(), PubgliteActivity.class);
								startActivity(pubgliteIntent);
								SketchwareUtil.showMessage(getApplicationContext(), "DONE \u2705");
								finish();
							}
							});
						}
					};
					_timer.schedule(timerTask, 5);
					}
				}
			}else{
				// A cancelled picker ends the activity without changing anything.
				SketchwareUtil.showMessage(getApplicationContext(), "NOT FIXXED CONTACT TO ONWER");
				finish();
			}
			break;
			case OLD_REQUEST:if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
				if(Environment.isExternalStorageManager())
				{}
				else
				{}
			}
			break;
			default:
			break;
		}
	}
	
	/**
	 * On API 30 and later, opens the all-files-access settings page for this package, falling back
	 * to the generic page if that intent cannot start. Below 30 it asks for the two storage
	 * runtime permissions instead. Results come back under OLD_REQUEST or REQUEST_CODE.
	 */
	public void RequestPermission_Dialog(){
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
    try {
      Intent intent = new Intent(android.provider.Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION);
      intent.addCategory(Intent.CATEGORY_DEFAULT);
      intent.setData(Uri.parse(String.format("package:%s", getApplicationContext().getPackageName())));
      startActivityForResult(intent, OLD_REQUEST);
    } catch (Exception e) {
      Intent intent = new Intent();
      intent.setAction(android.provider.Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION);
      startActivityForResult(intent, OLD_REQUEST);
    }
  } else {
    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, REQUEST_CODE);
  	}
  }
  
  /**
   * Mirrors RequestPermission_Dialog: on API 30 and later it is true only with all-files access;
   * otherwise it is true only when both the read and the write storage permissions are granted.
   */
  public boolean permission (){
    if(Build.VERSION.SDK_INT >=Build.VERSION_CODES.R){
      return  Environment.isExternalStorageManager();
    }else{
     int result = ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE);
     int result1 = ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.READ_EXTERNAL_STORAGE);
     return result == PackageManager.PERMISSION_GRANTED && result1 == PackageManager.PERMISSION_GRANTED;
    }
  }
	
	public void askPermission(String path){
		// The prefix flag lets a grant cover every document below the picked tree, which the later
		// delete and create calls rely on.
		treeIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION
		        | Intent.FLAG_GRANT_WRITE_URI_PERMISSION
		        | Intent.FLAG_GRANT_PREFIX_URI_PERMISSION);
		treeIntent.setAction(Intent.ACTION_OPEN_DOCUMENT_TREE);
		// The initial-URI extra only suggests where the picker starts; the user can still pick any
		// folder, and onActivityResult receives whichever one is chosen.
		treeIntent.putExtra("android.provider.extra.INITIAL_URI", Uri.parse(path));
		startActivityForResult(treeIntent,new_folder);
	}
	
	public boolean checkPermission(String uri){
		// Returns true only if this app currently holds both read and write access to the tree
		// URI; the DocumentFile is kept in dFile.
		dFile = DocumentFile.fromTreeUri(getApplicationContext(), Uri.parse(uri));
		return dFile.canRead() && dFile.canWrite();
	}
	
	// Converts a primary storage path into a SAF tree URI
	public String pathToRealUri(String path){
		uriFor1="content://com.android.externalstorage.documents/tree/primary%3A";
		String from="/storage/emulated/0/";
		String path1=path;
		// The trailing slash is removed first, so the result never ends in an encoded separator.
		if(path1.endsWith("/")){
			path1=path1.substring(0,path1.length()-1);
		}
		// Example: "/storage/emulated/0/Android/data/x/files/" loses its slash and matches the
		// second branch. It then drops "/storage/emulated/0/" and encodes the slashes to give
		// "Android%2Fdata%2Fx%2Ffiles", which is appended to the base. A "/sdcard/" path is
		// handled the same way after removing "/sdcard/".
		if(path1.contains("/sdcard/")){
			uriFor2=path1.replace("/sdcard/","").replace("/","%2F");
			
			if(uriFor2.substring(uriFor2.length()-1,uriFor2.length()).equals("/")){
				uriFor2=uriFor1.substring(0,uriFor1.length()-1);
			}
		}else if(path1.contains("/storage/")&&path1.contains("/emulated/")){
			uriFor2=path1.replace(from,"").replace("/","%2F");
			
			if(uriFor2.substring(uriFor2.length()-1,uriFor2.length()).equals("/")){
				uriFor2=uriFor1.substring(0,uriFor1.length()-1);
			}
		}
		uriFor1=uriFor1+uriFor2;
		return uriFor1;
	}
	
	// Converts a primary storage path into a document URI under the Android tree, used as the picker's initial location
	public String pathToUri(String path){
		// Uses the same encoding as pathToRealUri, but appends it after a fixed prefix that
		// addresses a document within the Android tree; for "/storage/emulated/0/Android/data/x"
		// the tail is "Android%2Fdata%2Fx".
		uriFor1="content://com.android.externalstorage.documents/tree/primary%3AAndroid/document/primary%3A";
		String from="/storage/emulated/0/";
		String path1=path;
		if(path1.endsWith("/")){
			path1=path1.substring(0,path1.length()-1);
		}
		if(path1.contains("/sdcard/")){
			uriFor2=path1.replace("/sdcard/","").replace("/","%2F");
			
			if(uriFor2.substring(uriFor2.length()-1,uriFor2.length()).equals("/")){
				uriFor2=uriFor1.substring(0,uriFor1.length()-1);
			}
		}else if(path1.contains("/storage/")&&path1.contains("/emulated/")){
			uriFor2=path1.replace(from,"").replace("/","%2F");
			
			if(uriFor2.substring(uriFor2.length()-1,uriFor2.length()).equals("/")){
				uriFor2=uriFor1.substring(0,uriFor1.length()-1);
			}
		}
		uriFor1=uriFor1+uriFor2;
		return uriFor1;
	}
	
	/**
	 * Streams one asset into a content URI in 1 KiB chunks and returns true after a full copy. On
	 * any exception it logs the error to a file, shows it as a toast, closes whichever streams
	 * opened and returns false.
	 */
	private boolean copyAsset(String fromPath, Uri toPath) {
		InputStream in = null;
		OutputStream out = null;
		try{
			ContentResolver contentResolver = getApplicationContext().getContentResolver();
			in = getApplicationContext().getAssets().open(fromPath);
			out = contentResolver.openOutputStream(toPath);
			byte[] buffer = new byte[1024];
			int read;
			// read returns -1 at the end of the asset, which ends the loop.
			while((read = in.read(buffer)) > 0) {
				out.write(buffer, 0, read);
			}
			out.flush();
			out.close();
			in.close();
			return true;
		}catch(Exception e){
			FileUtil.writeFile("/sdcard/log.txt","\n3   "+e.toString());
			SketchwareUtil.showMessage(getApplicationContext(),e.toString());
			try{
				if(out!=null) out.close();
				if(in!=null) in.close();
			}catch(IOException ex){}
			return false;
		}
	}
	
	/**
	 * Copies every entry of an asset folder into the tree for destFolder, creating one document
	 * per entry.
	 */
	private void copyAssetFolder(String srcFolder, String destFolder) {
		Uri destFolderUri;
		Uri toUri;
		String fileName;
		AssetManager assetManager = getAssets();
		String[] files = null;
		try {
			files = assetManager.list(srcFolder);
		} catch (IOException e) {
			//Error
		}
		ArrayList<String> arrayList = new ArrayList<>(Arrays.asList(files));
		int i = 0;
		while (i < arrayList.size()) {
			try{
			destFolderUri=Uri.parse(pathToRealUri(destFolder));
			fileName = arrayList.get(i);
			DocumentFile destDir=DocumentFile.fromTreeUri(getApplicationContext(),destFolderUri);
			// A second candidate for an existing file, built by appending the encoded separator
			// and the name to the tree URI. Both deletions are attempted and any failure is
			// ignored, so a fresh file can be created.
			toUri=Uri.parse(destFolderUri.toString()+"%2F"+fileName);
			try{
			DocumentFile oldFile=destDir.findFile(fileName);
			DocumentsContract.deleteDocument(getApplicationContext().getContentResolver(), oldFile.getUri());
			DocumentsContract.deleteDocument(getApplicationContext().getContentResolver(), toUri);
			}catch(FileNotFoundException eg){}catch(Exception e){}
			// If createFile returns null, the getUri call throws, the outer catch skips that
			// entry, and the loop moves on.
			Uri createdFile=destDir.createFile("*/*",fileName).getUri();
			// A failed copy stops the whole loop, leaving later entries uncopied.
			if (!copyAsset(srcFolder + "/" + fileName, createdFile)){
				break;
			}
			}
			catch(Exception ea){}
			i++;
		}
	}
	/**
	 * Replaces a same-named document in the granted destination tree with the bytes of a local
	 * file. Returns false if the document cannot be created or if any read, write or close fails.
	 */
	public boolean copy(File source, String destination, Context context) {
		DocumentFile file=DocumentFile.fromTreeUri(getApplicationContext(),Uri.parse(pathToRealUri(destination)));
		String name=Uri.parse(source.getPath()).getLastPathSegment();
			try{
			DocumentFile oldFile=file.findFile(name);
			DocumentsContract.deleteDocument(getApplicationContext().getContentResolver(), oldFile.getUri());
			}catch(Exception e){
				e.printStackTrace();
			}
		// The MIME type is guessed from the file's extension through mime.
		DocumentFile newFile=file.createFile(mime(source.toURI().toString()),source.getName());
		if(newFile==null){
			return false;
		}
		InputStream in = null;
		OutputStream out = null;
		try{
			in = new FileInputStream(source);
			out = context.getContentResolver().openOutputStream(newFile.getUri());
			// Uses a 16 KiB buffer; the loop ends when read returns -1.
			byte[] buf = new byte[16384];
			int bytesRead; 
			while ((bytesRead = in.read(buf)) != -1) {
				out.write(buf, 0, bytesRead);
			}  
			return true;
			}
			catch(FileNotFoundException e){
				e.printStackTrace();
				return false;
			}
			catch(IOException ex){
				ex.printStackTrace();
				return false;
			}
			finally{
				try { 
					if(in!=null) in.close();
					if(out!=null) out.close();
				}catch (IOException exc) {
					exc.printStackTrace();
					return false;
				}
			}
	}
	
	/**
	 * Example: "file:/a/b.txt" gives the extension "txt", which the platform map turns into
	 * "text/plain".
	 */
	public String mime(String url) { 
        String extension = MimeTypeMap.getFileExtensionFromUrl(url); 
        return (extension != null) ? MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension) : "";
}
	
	@Deprecated
	public void showMessage(String _s) {
		Toast.makeText(getApplicationContext(), _s, Toast.LENGTH_SHORT).show();
	}
	
	@Deprecated
	public int getLocationX(View _v) {
		int _location[] = new int[2];
		_v.getLocationInWindow(_location);
		return _location[0];
	}
	
	@Deprecated
	public int getLocationY(View _v) {
		int _location[] = new int[2];
		_v.getLocationInWindow(_location);
		return _location[1];
	}
	
	@Deprecated
	public int getRandom(int _min, int _max) {
		Random random = new Random();
		return random.nextInt(_max - _min + 1) + _min;
	}
	
	@Deprecated
	public ArrayList<Double> getCheckedItemPositionsToArray(ListView _list) {
		ArrayList<Double> _result = new ArrayList<Double>();
		SparseBooleanArray _arr = _list.getCheckedItemPositions();
		for (int _iIdx = 0; _iIdx < _arr.size(); _iIdx++) {
			if (_arr.valueAt(_iIdx))
			_result.add((double)_arr.keyAt(_iIdx));
		}
		return _result;
	}
	
	@Deprecated
	public float getDip(int _input) {
		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, _input, getResources().getDisplayMetrics());
	}
	
	@Deprecated
	public int getDisplayWidthPixels() {
		return getResources().getDisplayMetrics().widthPixels;
	}
	
	@Deprecated
	public int getDisplayHeightPixels() {
		return getResources().getDisplayMetrics().heightPixels;
	}
}

package com.lannorio.viptool;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

public class FileUtil {
	
	public static void writeFile(String path, String str) {
		File file = new File(path);
		if (file.getParentFile() != null) {
			file.getParentFile().mkdirs();
		}
		try (FileWriter writer = new FileWriter(file)) {
			writer.write(str);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}

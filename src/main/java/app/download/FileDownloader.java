/*
 * Holds the LiveData that download observers write a file path into, plus a static helper that
 * copies a response body to disk. saveFile copies the stream to dir + fileName in 4 KB chunks and
 * returns the path, or an empty string when an IOException is caught and logged.
 */
package app.download;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.log.LoggerHolder;

import okhttp3.ResponseBody;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class FileDownloader extends ViewModel {

    public MutableLiveData<String> filePath;

    /**
     * 保存文件到指定dir中，并返回文件的路径filePath
     */
    public static String saveFile(String dir, String fileName, ResponseBody body) throws IOException {
        String path;
        InputStream in = null;
        FileOutputStream out = null;
        try {
            File dirFile = new File(dir);
            if (!dirFile.exists()) {
                // mkdir creates only the final directory level, so the parent of dir must already
                // exist.
                dirFile.mkdir();
            }
            // The name is appended with no separator, so dir must end with one: "cache/" + "a.apk"
            // gives "cache/a.apk".
            path = dir + fileName;
            File file = new File(path);
            in = body.byteStream();
            out = new FileOutputStream(file);
            int c;
            byte[] buffer = new byte[4096];
            while ((c = in.read(buffer)) != -1) {
                out.write(buffer, 0, c);
            }
            out.flush();
            return path;
        } catch (IOException e) {
            LoggerHolder.logger.error("", e.toString());
        } finally {
            // Both streams are closed on success and on failure; an exception from close
            // propagates as the declared IOException.
            if (in != null) {
                in.close();
            }
            if (out != null) {
                out.close();
            }
        }
        // Reached only after a caught copy failure, matching the empty path that DownloadCallback
        // publishes on error.
        path = "";
        return path;
    }
}

package app.download;

import e.n.n;
import e.n.r;

import g.a.a.a.a;
import g.e.b.e_2;

import j.k0;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class FileDownloader extends r {

    public n<String> filePath;

    /**
     * 保存文件到指定dir中，并返回文件的路径filePath
     */
    public static String downloadFile(String dir, String fileName, k0 body) throws IOException {
        String path;
        InputStream in = null;
        FileOutputStream out = null;
        try {
            File dirFile = new File(dir);
            if (!dirFile.exists()) {
                dirFile.mkdir();
            }
            path = a.a(dir, fileName);
            File file = new File(path);
            in = body.a();
            out = new FileOutputStream(file);
            int c;
            byte[] buffer = new byte[4096];
            while ((c = in.read(buffer)) != -1) {
                out.write(buffer, 0, c);
            }
            out.flush();
            return path;
        } catch (IOException e) {
            e_2.a.b("", e.toString());
        } finally {
            if (in != null) {
                in.close();
            }
            if (out != null) {
                out.close();
            }
        }
        path = "";
        return path;
    }
}

package app.download;

import g.e.b.e_2;

import h.a.k_2;

public class DownloadCallback implements k_2 {

    public final FileDownloader downloader;

    public DownloadCallback(FileDownloader downloader) {
        this.downloader = downloader;
    }

    @Override
    public void a(h.a.s.b d) {

    }

    @Override
    public void a(Object path) {
        downloader.filePath.b((String) path);
    }

    @Override
    public void a(Throwable e) {
        downloader.filePath.b("");
        e_2.a.b("FileDownloadViewModel", e.toString());
    }

    @Override
    public void b() {

    }
}

package app.download;

import app.log.LoggerHolder;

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
        downloader.filePath.setValue((String) path);
    }

    @Override
    public void a(Throwable e) {
        downloader.filePath.setValue("");
        LoggerHolder.logger.error("FileDownloadViewModel", e.toString());
    }

    @Override
    public void b() {

    }
}

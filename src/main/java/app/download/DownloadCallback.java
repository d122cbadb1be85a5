/*
 * Rx observer that publishes a download result into the FileDownloader's filePath LiveData: the
 * emitted path on success, or an empty string on failure, with the error logged.
 */
package app.download;

import app.log.LoggerHolder;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class DownloadCallback implements Observer {

    public final FileDownloader downloader;

    public DownloadCallback(FileDownloader downloader) {
        this.downloader = downloader;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(Object path) {
        // The item is cast to String, so the upstream must emit path strings, and setValue must be
        // called on the main thread.
        downloader.filePath.setValue((String) path);
    }

    @Override
    public void onError(Throwable e) {
        downloader.filePath.setValue("");
        LoggerHolder.logger.error("FileDownloadViewModel", e.toString());
    }

    @Override
    public void onComplete() {

    }
}

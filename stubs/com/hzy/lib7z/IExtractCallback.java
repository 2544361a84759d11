// Stand-in for lib7z (com.hzy:libp7zip, not served): progress callbacks of Z7Extractor.
package com.hzy.lib7z;

public interface IExtractCallback {
    void onStart();

    void onGetFileNum(int fileNum);

    void onProgress(String name, long size);

    void onError(int errorCode, String message);

    void onSucceed();
}

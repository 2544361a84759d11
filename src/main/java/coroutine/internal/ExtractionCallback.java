package coroutine.internal;

import com.hzy.lib7z.IExtractCallback;

import java.io.File;

/**
 * Callback of the IR key-file unpacking (kind 13): the copied archive is deleted once extracted;
 * a failed extraction removes the half-filled output directory so the next start unpacks again.
 */
public final class ExtractionCallback implements IExtractCallback {
    public final File outDir;
    public final Object token;
    public final File archive;
    public final int kind;

    public ExtractionCallback(File outDir, Object token, File archive, int kind) {
        this.outDir = outDir;
        this.token = token;
        this.archive = archive;
        this.kind = kind;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onGetFileNum(int fileNum) {
    }

    @Override
    public void onProgress(String name, long size) {
    }

    @Override
    public void onError(int errorCode, String message) {
        app.util3.AppUtils.Companion.deleteRecursively(outDir);
    }

    @Override
    public void onSucceed() {
        archive.delete();
    }
}

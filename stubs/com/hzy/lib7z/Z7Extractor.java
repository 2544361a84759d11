// Stand-in for lib7z (com.hzy:libp7zip, not served): extracts a .7z archive, here with the served
// commons-compress instead of the native p7zip.
package com.hzy.lib7z;

import org.apache.commons.compress.archivers.sevenz.SevenZArchiveEntry;
import org.apache.commons.compress.archivers.sevenz.SevenZFile;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

public final class Z7Extractor {
    private Z7Extractor() {
    }

    /** Extracts filePath into outPath; returns 0 on success, 1 on error (also told to callback). */
    public static int extractFile(String filePath, String outPath, IExtractCallback callback) {
        if (callback != null) callback.onStart();
        try (SevenZFile archive = new SevenZFile(new File(filePath))) {
            byte[] buffer = new byte[8192];
            SevenZArchiveEntry entry;
            while ((entry = archive.getNextEntry()) != null) {
                File out = new File(outPath, entry.getName());
                if (!out.getCanonicalPath().startsWith(new File(outPath).getCanonicalPath())) continue;
                if (entry.isDirectory()) {
                    out.mkdirs();
                    continue;
                }
                out.getParentFile().mkdirs();
                try (OutputStream os = new FileOutputStream(out)) {
                    int n;
                    while ((n = archive.read(buffer)) > 0) os.write(buffer, 0, n);
                }
                if (callback != null) callback.onProgress(entry.getName(), entry.getSize());
            }
        } catch (Exception e) {
            if (callback != null) callback.onError(1, e.getMessage());
            return 1;
        }
        if (callback != null) callback.onSucceed();
        return 0;
    }
}

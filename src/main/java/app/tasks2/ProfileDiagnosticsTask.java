/*
 * Defers one ProfileInstaller diagnostics delivery to a callback. Opcode 0 passes the stored index
 * and data through ProfileInstaller.a, and any other value through ProfileInstaller.b.
 */
package app.tasks2;

import androidx.profileinstaller.ProfileInstaller;

public final class ProfileDiagnosticsTask implements Runnable {
    public final int opcode;
    public final ProfileInstaller.DiagnosticsCallback callback;
    /**
     * index and data are passed on unchanged to whichever helper the opcode picks.
     */
    public final int index;
    public final Object data;

    public ProfileDiagnosticsTask(ProfileInstaller.DiagnosticsCallback cb, int index, Object data, int opcode) {
        this.opcode = opcode;
        this.callback = cb;
        this.index = index;
        this.data = data;
    }

    @Override
    public final void run() {
        switch (opcode) {
            case 0: {
                int i1 = index;
                Object d2 = data;
                ProfileInstaller.a((ProfileInstaller.DiagnosticsCallback) callback, i1, d2);
                break;
            }
            default: {
                int i2 = index;
                Object d3 = data;
                ProfileInstaller.b((ProfileInstaller.DiagnosticsCallback) callback, i2, d3);
            }
        }
    }
}

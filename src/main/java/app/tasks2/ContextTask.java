/*
 * Defers one static call that takes a Context, picked by opcode. Opcodes 0 and 1 go to
 * ProfileInstallerInitializer, 2 and 3 to AppCompatDelegate, 4 to d1_2.c, 5 to K9_2.a, 6 to yc.b,
 * and any other value to yc.d. Nothing is caught, so any exception from the target reaches the
 * thread that runs the task.
 */
package app.tasks2;

import android.content.Context;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.profileinstaller.ProfileInstallerInitializer;

import com.applovin.impl.d1_2;
import com.inmobi.media.K9_2;
import com.inmobi.media.yc;

public final class ContextTask implements Runnable {
    public final Context context;
    public final int opcode;

    public ContextTask(Context ctx, int opcode) {
        this.opcode = opcode;
        this.context = ctx;
    }

    @Override
    public final void run() {
        switch (opcode) {
            case 0: {
                ProfileInstallerInitializer.c(context);
                break;
            }
            case 1: {
                ProfileInstallerInitializer.b(context);
                break;
            }
            case 2: {
                AppCompatDelegate.a(context);
                break;
            }
            case 3: {
                AppCompatDelegate.b(context);
                break;
            }
            case 4: {
                d1_2.c(context);
                break;
            }
            case 5: {
                K9_2.a(context);
                break;
            }
            case 6: {
                yc.b(context);
                break;
            }
            // Reached by 7 and every value outside 0 to 6.
            default: {
                yc.d(context);
                break;
            }
        }
    }
}

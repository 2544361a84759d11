/*
 * Pairs a file array with an int index, storing both exactly as passed.
 */
package app.files;

import java.io.File;

public final class FileBundle {
    public final File[] files;
    public final int index;


    public FileBundle(File[] fileBundle, int i){
        this.files = fileBundle;
        this.index = i;
    }
}

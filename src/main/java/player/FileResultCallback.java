/*
 * Reports whether a file operation succeeded, together with the file involved.
 */
package player;

import java.io.File;

public interface FileResultCallback {

    void result(boolean success, File file);

}

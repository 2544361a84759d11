// Stand-in for CameraX (not served): only the members the app's merged lambdas call.
package G4;

public class a_2 {
}

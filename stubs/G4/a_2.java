// Stand-in for CameraX (not served): only the members the app's merged lambdas call (h2).
package G4;

public class a_2 {
}

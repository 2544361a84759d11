// Stand-in for the Pangle SDK video cache (not served): the preloader thread.
package z2;

public class c extends Thread {
}

// Stand-in for the Pangle SDK video cache (not served): the cache trim task.
package E2;

public class d implements Runnable {
    @Override
    public void run() {
    }
}

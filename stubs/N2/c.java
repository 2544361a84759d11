// Stand-in for the Pangle SDK video cache (not served): a cached video (key, url).
package N2;

public class c {
    public String STP() {
        return "";
    }

    public String NXR() {
        return "";
    }
}

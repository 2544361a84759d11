package app.remote2;

/** The prompt's texts in one language. */
public class RemoteDesc {
    public String lang;
    public String title;
    public String msg;
    public String updateBtnTip;
    public String cancelBtnTip;
}

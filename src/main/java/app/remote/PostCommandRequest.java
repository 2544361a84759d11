/*
 * Device command sent as an HTTP POST. The two-argument constructor sets kind 0, giving /keypress/
 * plus the command. The one-argument constructor sets kind 1, giving /launch/ plus arg, and leaves
 * arg unassigned, so until arg is set the path is /launch/null.
 */
package app.remote;

import app.http.ActivityHelper;

public final class PostCommandRequest extends ActivityHelper {
    public final int kind;
    public String arg;

    public PostCommandRequest(String address) {
        super(address, 0);
        this.kind = 1;
    }

    @Override
    public final String httpMethod() {
        switch (this.kind) {
            case 0:
                return "POST";
            default:
                return "POST";
        }
    }

    @Override
    public final String path() {
        switch (this.kind) {
            case 0:
                return "/keypress/" + this.arg;
            default:
                return "/launch/" + this.arg;
        }
    }

    public PostCommandRequest(String address, String command) {
        super(address, 0);
        this.kind = 0;
        this.arg = command;
    }
}

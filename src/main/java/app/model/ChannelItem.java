package app.model;

/**
 * A channel (app) installed on the Roku device, as listed by the ECP query/apps request and shown
 * in the channel lists; collected marks the user's favourites for the device named rokuName.
 */
public class ChannelItem {
    public String id;
    public String name;
    public String type;
    public String version;
    /** Icon address, when known. */
    public String url;
    public String rokuName;
    public boolean collected;

    public ChannelItem() {
    }

    public ChannelItem(String id, String name, String rokuName) {
        this.id = id;
        this.name = name;
        this.rokuName = rokuName;
    }
}

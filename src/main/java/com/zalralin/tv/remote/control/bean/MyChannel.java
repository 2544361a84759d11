/*
 * Describes a channel by id, name and rokuName plus a collected flag. The collected flag is the
 * only field with a setter, so the other three keep the values given at construction.
 */
package com.zalralin.tv.remote.control.bean;

import java.util.Objects;

public class MyChannel {

    private boolean isCollected;
    private String id;
    private String name;
    private String rokuName;

    public MyChannel() {
    }

    public MyChannel(boolean isCollected, String id, String name, String rokuName) {
        this.isCollected = isCollected;
        this.id = id;
        this.name = name;
        this.rokuName = rokuName;
    }


    public boolean isCollected() {
        return isCollected;
    }

    public void setCollected(boolean isCollected) {
        this.isCollected = isCollected;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getRokuName() {
        return rokuName;
    }


    /**
     * Hash and equals both use id, name and rokuName and leave out isCollected. Toggling the
     * collected flag therefore keeps a channel equal to itself and in the same hash bucket.
     */
    @Override
    public int hashCode() {
        return Objects.hash(id, name, rokuName);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // instanceof also rejects null, returning false before any field is read.
        if (!(o instanceof MyChannel)) return false;
        MyChannel myChannel = (MyChannel) o;
        return (Objects.equals(id, myChannel.id) && Objects.equals(name, myChannel.name) && Objects.equals(rokuName, myChannel.rokuName));
    }
}

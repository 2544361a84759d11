package tv.remote.net;

/*
 * The type of query that is being sent to the roku
 */

public enum QueryType {
    query_apps,
    query_active_app,
    query_device_info,
    launch,
    keypress,
    query_icon,
    search,

}

// Stand-in for AgentWeb (com.just.agentweb, not served): its WebChromeClient base.
package com.just.agentweb;

public class WebChromeClient extends android.webkit.WebChromeClient {
}

/*
 * Offers two checks on the region plan string that RegionPlanProvider produces and planLazy holds.
 * Under the Lazy contract the value stays fixed once it has been read. Because the provider
 * returns only one of two strings, at most one check is true.
 */
package app.cast.remote;

import app.ui.MediaUtils;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

public abstract class PlanChecker {
    //按地区懒加载的当前方案
    public static final Lazy planLazy = MediaUtils.createUnsafeLazy(RegionPlanProvider.INSTANCE);
    public static boolean isAllRemoteLimited() {
        return Intrinsics.areEqual(planLazy.getValue(),"all_remote_function_limited_times");
    }
    public static boolean isOriginalPlan(){
        return Intrinsics.areEqual(planLazy.getValue(),"original");
    }
}

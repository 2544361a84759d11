/*
 * Computes the region plan for PlanChecker's lazy value. It clears CountryCache.countryIso, then
 * asks GeneralUtils.isInCountry about five country codes. It returns
 * all_remote_function_limited_times if any code matches, and original otherwise.
 */
package app.cast.remote;

import android.app.Application;

import analytics.BaseApplication;

import app.ui.GeneralUtils;
import app.ui.CountryCache;

import com.zalralin.tv.remote.control.RokuApp;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RegionPlanProvider extends Lambda implements Function0 {
    public static final RegionPlanProvider INSTANCE = new RegionPlanProvider(0);

    public RegionPlanProvider(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke() {
        Application application = RokuApp.application;
        Application context = BaseApplication.getContext();
        // Clears the cached country (CountryCache.countryIso) as a side effect of choosing the plan.
        CountryCache.countryIso = "";

        // 如果是US/GB/UK/CA/AU，使用限次方案，否则使用原方案

        boolean isTarget =
                GeneralUtils.isInCountry(context, "us")
                        || GeneralUtils.isInCountry(context, "gb")
                        || GeneralUtils.isInCountry(context, "uk")
                        || GeneralUtils.isInCountry(context, "CA")
                        || GeneralUtils.isInCountry(context, "AU");

   


        // Codes are passed in the case written here, three in lower case and two in upper case. A
        // match on any one of them selects the limited plan.
        if (isTarget) {
            return "all_remote_function_limited_times";
        }
            return "original";

    }
}

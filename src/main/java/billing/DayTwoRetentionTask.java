/*
 * Callable with two unrelated jobs chosen by mode. Mode 0 treats context as a Purchase and skuMap
 * as a map, acknowledges the purchase through AckService and, on a code-0 reply, packs it into a
 * RepairDataItem; any other outcome returns null. Every other mode treats context as an Android
 * Context, logs the DAY2_RETENTION event to AppsFlyer once on the day after install, and then
 * clears AppsFlyerHelper.day2Checking.
 */
package billing;

import android.content.Context;
import android.text.TextUtils;

import com.android.billingclient.api.Purchase;
import com.appsflyer.AppsFlyerLib;
import com.libs.paysdk.core.model.AckModel;
import com.libs.paysdk.core.model.AckRspModel;
import com.libs.paysdk.core.model.GoogleAckModel;
import com.libs.paysdk.core.model.PayCenterData;
import com.libs.paysdk.core.model.RepairDataItem;
import com.libs.paysdk.core.model.RspModel;

import java.util.Calendar;
import java.util.Map;
import java.util.concurrent.Callable;

import ack.AckModelBuilder;

import omid.OmidLog;

import pay.AckService;

import storage.ActivityFilter;

import tracking.AppsFlyerHelper;

public final class DayTwoRetentionTask implements Callable<Object> {

    public final int mode;
    public final Object context;
    public final Object skuMap;

    public DayTwoRetentionTask(Object context, Object skuMap, int mode) {
        this.mode = mode;
        this.context = context;
        this.skuMap = skuMap;
    }

    @Override
    public final Object call() {
        switch(mode) {
            case 0:
                Purchase purchase = (Purchase) context;
                Map<String, String> skuMap = (Map<String, String>) this.skuMap;
                // If the map has no entry for purchase.f().get(0), skuId is null and is passed to
                // the builder as it is.
                String skuId = skuMap.get(purchase.f().get(0));
                AckModel ackModel = AckModelBuilder.build(purchase, 0,skuId,"");
                // od stays empty when purchase.a() is null, and the emptiness check below then
                // returns null without a server call.
                String od = "";
                if (purchase.a() != null) {
                    od = purchase.a().a;
                }

                if (!TextUtils.isEmpty(od)) {
                    // Only values with the app,v1, prefix are acknowledged; any other value
                    // returns null.
                    if (od.startsWith("app,v1,")) {
                        RspModel rspModel = AckService.ack(ackModel,3);
                        if (rspModel != null && rspModel.code == 0) {
                            PayCenterData payCenterData = new PayCenterData();
                            if (rspModel.data != null) {
                                payCenterData.setPcOrderId(((AckRspModel) rspModel.data).pc_order_id);
                                payCenterData.setCode(rspModel.code);
                            }
                            GoogleAckModel googleAckModel = new GoogleAckModel(ackModel._payType, ackModel.purchase_token, ackModel.product_id);
                            googleAckModel.setPurchase(purchase);
                            RepairDataItem item = new RepairDataItem();
                            item.setPurchase(purchase);
                            item.setGoogleAckModel(googleAckModel);
                            item.setPayCenterData(payCenterData);
                            return item;
                        }
                    }
                }
                return null;
            default:
                Context ctx = (Context) context;
                // The flag becomes true once the event has been logged. If reading the prefs
                // throws, isEnable stays false and the check goes ahead as if nothing had been
                // logged.
                boolean isEnable = false;
                try {
                    isEnable = ActivityFilter.getPrefs().getBoolean("AF_DAY2_RETENTION", false);
                } catch (Throwable throwable) {
                    //NOOP
                }
                try {
                    TextUtils.isEmpty("day2Retention isInited " + AppsFlyerHelper.isInited);
                    if (AppsFlyerHelper.isInited && !isEnable) {
                        // A missing install date reads as 0, and the day after that date never
                        // matches the current date, so nothing is logged.
                        long installDate = OmidLog.getLong("AF_install_date",0);
                        long currentMill = System.currentTimeMillis();
                        Calendar cal = Calendar.getInstance();
                        cal.setTimeInMillis(currentMill);
                        int today = cal.get(Calendar.DAY_OF_YEAR);
                        int todayYear = cal.get(Calendar.YEAR);
                        cal.setTimeInMillis(installDate);
                        // 安装日期的次日即为今天
                        cal.add(Calendar.DAY_OF_YEAR, 1);
                        // Comparing year and day-of-year tests local calendar dates, not elapsed
                        // hours. An install on 31 Dec at 23:50 rolls to 1 Jan of the next year, so
                        // a check at 00:10 on 1 Jan matches.
                        if (cal.get(Calendar.YEAR) == todayYear && cal.get(Calendar.DAY_OF_YEAR) == today) {
                            Map<String, Object> afMap = AppsFlyerHelper.getEventValues(ctx);
                            String retention_eventName = "DAY2_RETENTION";
                            AppsFlyerLib.getInstance().logEvent(ctx, retention_eventName, afMap);
                            TextUtils.isEmpty(retention_eventName);
                            if (!TextUtils.isEmpty("AF_DAY2_RETENTION")) {
                                try {
                                    // The flag is written only after logEvent returns. If the
                                    // write fails, the flag stays unset and a later run on the
                                    // same day can log again.
                                    ActivityFilter.getPrefs().putBoolean("AF_DAY2_RETENTION", true);
                                } catch (Throwable ignored) {
                                }
                            }
                            AppsFlyerHelper.day2Logged = true;
                            OmidLog.logErrorWithTag("AppsFlyerHelper", "AppsFlyerLib trackEvent " + retention_eventName);
                        }
                    }
                } catch (Exception e) {
                    TextUtils.isEmpty(androidx.core.app.c_2.c("day2Retention Exception ").append(e.getMessage())
                            .toString());
                }
                // Reached after any caught Exception as well, so a later check can start.
                AppsFlyerHelper.day2Checking.set(false);
                return null;
        }
    }

}

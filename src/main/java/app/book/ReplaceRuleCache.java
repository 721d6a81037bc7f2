/*
 * Lazily loads the enabled replace rules through the app's greenDAO session, sorted by ascending
 * serial number, and keeps them in a static list for later calls.
 */
package app.book;

import com.calriria.doctor.greendao.entity.ReplaceRuleBean;
import com.calriria.doctor.greendao.gen.ReplaceRuleBeanDao;

import java.util.List;

import app.callphone.AppHolder;

/**
 * A simple cache for replace rules to avoid repeated database queries.
 */
public final class ReplaceRuleCache {
    public static List<ReplaceRuleBean> replaceRules;

    public static List<ReplaceRuleBean> getReplaceRules() {
        // The query runs only while the field is null, so later database changes are not seen
        // until it is cleared.
        if (replaceRules == null) {
            replaceRules = AppHolder.getInstance().daoSession.getReplaceRuleBeanDao().queryBuilder()
                    .where(ReplaceRuleBeanDao.Properties.Enable.eq(true))
                    .orderAsc(ReplaceRuleBeanDao.Properties.SerialNumber)
                    .list();
        }
        return replaceRules;
    }
}

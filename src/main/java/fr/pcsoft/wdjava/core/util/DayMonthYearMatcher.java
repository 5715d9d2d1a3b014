package fr.pcsoft.wdjava.core.util;

import fr.pcsoft.wdjava.core.ByteUtils;

final class DayMonthYearMatcher extends DateMatcher
{
    /**
     * Constructeur du matcheur.
     * @param p_sPattern
     *            le pattern.
     */
    DayMonthYearMatcher(String p_sPattern)
    {
        super(p_sPattern);
    }

    @Override
    public boolean matches(DateKey kkey)
    {
        return kkey.getMonth() == ByteUtils.toInt(pattern.substring(0, 2))
                && kkey.getWeekOfMonth() == ByteUtils.toInt(pattern.substring(3, 4))
                && kkey.getDayOfWeek() == ByteUtils.toInt(pattern.substring(5, 6));
    }
}

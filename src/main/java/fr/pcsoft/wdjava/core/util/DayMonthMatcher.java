package fr.pcsoft.wdjava.core.util;

import fr.pcsoft.wdjava.core.ByteUtils;

final class DayMonthMatcher extends DateMatcher
{
    /**
     * Constructeur du matcheur.
     * @param p_sPattern
     *            le pattern.
     */
    DayMonthMatcher(String p_sPattern)
    {
        super(p_sPattern);
    }

    @Override
    public boolean matches(DateKey dateKey)
    {
        return dateKey.getMonth() == ByteUtils.toInt(pattern.substring(0, 2))
                && dateKey.getDay() == ByteUtils.toInt(pattern.substring(2, 4));
    }
}

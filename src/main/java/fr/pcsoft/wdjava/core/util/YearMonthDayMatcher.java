package fr.pcsoft.wdjava.core.util;

import fr.pcsoft.wdjava.core.ByteUtils;

final class YearMonthDayMatcher extends DateMatcher
{
    /**
     * Constructeur du matcheur annee, mois et jour.
     * @param p_sPattern
     *            le pattern AAAAMMJJ.
     */
    YearMonthDayMatcher(String p_sPattern)
    {
        super(p_sPattern);
    }

    @Override
    public boolean matches(DateKey dateKey)
    {
        return dateKey.getYear() == ByteUtils.toInt(pattern.substring(0, 4))
                && dateKey.getMonth() == ByteUtils.toInt(pattern.substring(4, 6))
                && dateKey.getDay() == ByteUtils.toInt(pattern.substring(6, 8));
    }
}

package fr.pcsoft.wdjava.core.util;

/**
 * Classe fille qui permet de gérer les dates fériées par rapport à une
 * année.
 */
final class HolidayMatcher extends DateMatcher {
    /**
     * L'index dans le tableau des dates fériées.
     */
    final int holidayIndex;

    /**
     * @param p_sPattern le pattern.
     * @param p_iIndex l'index dans le tableau des dates fériées.
     */
    HolidayMatcher(String p_sPattern,int p_iIndex)
    {
        super(p_sPattern);
        holidayIndex=p_iIndex;
    }

    @Override
    public boolean matches(DateKey dateKey)
    {
        //Tester par rapport à la date exprimée.
        HolidayRegistry.fillDateTable(dateKey.getYear());
        return HolidayRegistry.dateTable!=null && dateKey.getMonth() == HolidayRegistry.dateTable[holidayIndex][0]
                && dateKey.getDay() ==HolidayRegistry.dateTable[holidayIndex][1];
    }
}

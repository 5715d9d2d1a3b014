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
        HolidayRegistry.init(dateKey.getYear());
        return HolidayRegistry.get()!=null && dateKey.getMonth() == HolidayRegistry.get()[holidayIndex][0]
                && dateKey.getDay() ==HolidayRegistry.get()[holidayIndex][1];
    }
}

package fr.pcsoft.wdjava.ui.mask;

import fr.pcsoft.wdjava.ui.champs.TextControl;

class ThreeCharSpaceFilter implements TextFilter {
    final InputMask owner;

    ThreeCharSpaceFilter(InputMask owner) {
        this.owner = owner;
    }

    @Override
    public String applyFilter(String textContent, int cursorPosition, TextControl sourceTextControl) {
        int nbChar = textContent.length();
        StringBuffer stringBuffer= new StringBuffer(nbChar + 2);

        int counter = 0;
        int accumulator = 0;
        char input;
        while(accumulator < nbChar) {
            input = textContent.charAt(accumulator);


            if(counter > 0 && counter % 3 == 0){
                stringBuffer.append(' ');
            }
            stringBuffer.append(input);

            accumulator++;
            counter++;
        }

        return stringBuffer.toString();
    }
}

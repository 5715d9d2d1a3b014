package fr.pcsoft.wdjava.crypto;

import fr.pcsoft.wdjava.core.util.StringUtil;

import java.io.File;

class RawTransform extends Transform
{

    /**
     * {@inheritDoc}
     */
    @Override
    public void encodeFile(final File sourceFile, final File destinationDile) throws Exception
    {

    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void decodeFile(final File chiffredFile, final File decodedFile) throws Exception
    {

    }

    /**
     * {@inheritDoc}
     */
    @Override
    public byte[] encodeBytes(final byte[] decodeArray) throws Exception
    {
        return StringUtil.encodeBytes(decodeArray);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public byte[] decodeBytes(final byte[] encodeArray) throws Exception
    {
        return StringUtil.decodeBytes(encodeArray);
    }

}

package fr.pcsoft.wdjava.crypto;

import java.io.File;

abstract class Transform {
    Transform()
    {
        super();
    }

    public abstract void encodeFile(File decodedFile, File chiffredFile) throws Exception;

    public abstract void decodeFile(File chiffredFile, File decodedFile) throws Exception;

    public abstract byte[] encodeBytes(byte[] decodeArray) throws Exception;

    public abstract byte[] decodeBytes(byte[] encodeArray) throws Exception;
}

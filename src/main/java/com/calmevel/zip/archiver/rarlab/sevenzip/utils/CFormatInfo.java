package com.calmevel.zip.archiver.rarlab.sevenzip.utils;

import com.calmevel.zip.archiver.rarlab.sevenzip.utils.CompressConstants.EMethodID;

/**
 * One row of CompressConstants.g_Formats: what the compress sheet offers for a format. Bit i of
 * LevelsMask enables level i; MethodIDs holds NumMethods methods, the first being the default.
 */
public class CFormatInfo {
    public String Name;
    public int LevelsMask;
    public EMethodID[] MethodIDs;
    public int NumMethods;
    public boolean Filter;
    public boolean Solid;
    public boolean MultiThread;
    public boolean SFX;
    public boolean Encrypt;
    public boolean EncryptFileNames;

    public CFormatInfo(String name, int levelsMask, EMethodID[] methodIDs, boolean filter, boolean solid,
                        boolean multiThread, boolean sfx, boolean encrypt, boolean encryptFileNames) {
        Name = name;
        LevelsMask = levelsMask;
        MethodIDs = methodIDs;
        NumMethods = methodIDs.length;
        Filter = filter;
        Solid = solid;
        MultiThread = multiThread;
        SFX = sfx;
        Encrypt = encrypt;
        EncryptFileNames = encryptFileNames;
    }
}

package com.calmevel.zip.archiver.rarlab.sevenzip.utils;

import com.calmevel.zip.archiver.rarlab.sevenzip.utils.CompressConstants.EEnum;

/**
 * The compress sheet's choices, handed to Archive.createArchive. -1 in Level, Dictionary, Order
 * and NumThreads means "the format's default"; an empty Method or EncryptionMethod likewise.
 * SolidBlockSize is in bytes: 0 is non-solid, Long.MAX_VALUE one solid block.
 */
public class CInfo {
    public EEnum UpdateMode = EEnum.kAdd;
    public int FormatIndex;
    public int Level = -1;
    public int Dictionary = -1;
    public int Order = -1;
    public boolean OrderMode;
    public int NumThreads = -1;
    public long SolidBlockSize;
    public boolean SolidIsSpecified;
    public boolean MultiThreadIsAllowed;
    public boolean EncryptHeadersIsAllowed;
    public boolean EncryptHeaders;
    public String Method = "";
    public String EncryptionMethod = "";
    public String Password = "";
    public String ArchiveName = "";
    public boolean SFXMode;
    public boolean OpenShareForWrite;
    public boolean KeepName;
}

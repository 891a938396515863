package com.calmevel.zip.archiver.rarlab.sevenzip.utils;

/**
 * The option tables of the compress sheet: what each archive format offers (levels, methods,
 * solid blocks, threads, encryption), the method and level names, and the enums the sheet uses.
 */
public class CompressConstants {

    /**
     * Update modes of an archive. The compress sheet always adds.
     */
    public enum EEnum {
        kAdd,
        kUpdate,
        kFresh,
        kSynchronize
    }

    /**
     * Compression levels. value is the level number, which is also the bit in
     * CFormatInfo.LevelsMask and the index into g_Levels.
     */
    public enum ELevel {
        kStore(0),
        kFastest(1),
        kFast(3),
        kNormal(5),
        kMaximum(7),
        kUltra(9);

        public final int value;

        ELevel(int value) {
            this.value = value;
        }
    }

    /**
     * Compression methods. The sheet works with their ordinals: 1 and 2 are the LZMA family, 3 PPMd,
     * 4 BZip2, 5 Deflate, 6 Deflate64 and 7 PPMd inside zip.
     */
    public enum EMethodID {
        kCopy,
        kLZMA,
        kLZMA2,
        kPPMd,
        kBZip2,
        kDeflate,
        kDeflate64,
        kPPMdZip
    }

    /**
     * Method names, indexed by EMethodID ordinal. These are also the method strings the engine
     * accepts in Archive.createArchive.
     */
    public static final String[] kMethodsNames = {
            "Copy",
            "LZMA",
            "LZMA2",
            "PPMd",
            "BZip2",
            "Deflate",
            "Deflate64",
            "PPMd"
    };

    /**
     * Level names, indexed by level number; the unnamed levels are never offered. The compress
     * sheet replaces this with its localized array.
     */
    public static String[] g_Levels = {
            "Store",
            "Fastest",
            "",
            "Fast",
            "",
            "Normal",
            "",
            "Maximum",
            "",
            "Ultra"
    };

    static final int kAllLevels = (1 << 0) | (1 << 1) | (1 << 3) | (1 << 5) | (1 << 7) | (1 << 9);
    static final int kCompressLevels = (1 << 1) | (1 << 3) | (1 << 5) | (1 << 7) | (1 << 9);

    static final EMethodID[] g_7zMethods = {EMethodID.kLZMA2, EMethodID.kLZMA, EMethodID.kBZip2};
    static final EMethodID[] g_ZipMethods = {EMethodID.kDeflate};
    static final EMethodID[] g_GZipMethods = {EMethodID.kDeflate};
    static final EMethodID[] g_BZip2Methods = {EMethodID.kBZip2};
    static final EMethodID[] g_XzMethods = {EMethodID.kLZMA2};
    static final EMethodID[] g_NoMethods = {};

    /**
     * Methods a 7z self-extracting archive can hold.
     */
    public static final EMethodID[] g_7zSfxMethods = {EMethodID.kCopy, EMethodID.kLZMA, EMethodID.kLZMA2, EMethodID.kPPMd};

    /**
     * What each format offers. Entry 0 is the fallback for a format not named here: every level,
     * no methods and no options.
     */
    public static final CFormatInfo[] g_Formats = {
            //                Name     LevelsMask       methods         Filter Solid  MT     SFX    Encrypt EncryptFileNames
            new CFormatInfo("", kAllLevels, g_NoMethods, false, false, false, false, false, false),
            new CFormatInfo("7z", kAllLevels, g_7zMethods, true, true, true, true, true, true),
            new CFormatInfo("Zip", kAllLevels, g_ZipMethods, false, false, true, false, true, false),
            new CFormatInfo("GZip", (1 << 1) | (1 << 5) | (1 << 7) | (1 << 9), g_GZipMethods, false, false, false, false, false, false),
            new CFormatInfo("BZip2", kCompressLevels, g_BZip2Methods, false, false, true, false, false, false),
            new CFormatInfo("xz", kCompressLevels, g_XzMethods, false, false, true, false, false, false),
            new CFormatInfo("Tar", (1 << 0), g_NoMethods, false, false, false, false, false, false),
            new CFormatInfo("wim", (1 << 0), g_NoMethods, false, false, false, false, false, false)
    };
}

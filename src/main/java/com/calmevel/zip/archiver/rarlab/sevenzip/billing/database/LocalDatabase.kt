/*
 * Room database for AugmentedSkuDetails rows, shared as one lazily built instance per process.
 */
package com.calmevel.zip.archiver.rarlab.sevenzip.billing.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.calmevel.zip.archiver.rarlab.sevenzip.billing.dao.AugmentedSkuDetailsDao
import com.calmevel.zip.archiver.rarlab.sevenzip.billing.entity.AugmentedSkuDetails

@Database(entities = [AugmentedSkuDetails::class], version = 3, exportSchema = false)
abstract class LocalDatabase : RoomDatabase() {

    abstract fun skuDetailsDao(): AugmentedSkuDetailsDao

    companion object {

        private const val DATABASE_NAME = "billingDb"

        // For Singleton instantiation
        @Volatile
        private var INSTANCE: LocalDatabase? = null

        /**
         * Double-checked locking on the volatile field lets concurrent first callers build only
         * once; only the first call's context is used.
         */
        fun getInstance(context: Context): LocalDatabase {
            return INSTANCE ?: synchronized(this) {
                INSTANCE ?: buildDatabase(context).also { INSTANCE = it }
            }
        }

        private fun buildDatabase(appContext: Context) =
            Room.databaseBuilder(appContext, LocalDatabase::class.java, DATABASE_NAME)
                .fallbackToDestructiveMigration()
                .allowMainThreadQueries()
                .build()
    }
}

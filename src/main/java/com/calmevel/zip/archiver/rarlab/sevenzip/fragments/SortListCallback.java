/*
 * A one-argument callback that stores the list it receives as the fragment's fileEntries, sets
 * FileEntry's sorting from the fragment's sort mode, and returns Unit.
 */
package com.calmevel.zip.archiver.rarlab.sevenzip.fragments;

import app.files.FileEntry;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SortListCallback extends Lambda implements Function1 {
   public final ZipArchiverFragment fragment;

   @Override
   public final Object invoke(Object value) {
      ArrayList list = (ArrayList) value;

      Intrinsics.checkNotNullParameter(list, "list");
      this.fragment.fileEntries = list;
      FileEntry.Companion.setSorting(ZipArchiverFragment.getSortMode(this.fragment));

      return Unit.INSTANCE;
   }

   public SortListCallback(ZipArchiverFragment fragment) {
      // Arity 1 matches the single list argument that invoke takes.
      super(1);
      this.fragment = fragment;
   }
}

/*
 * A home screen fragment. It inflates its layout, checks every required view and keeps the ones it
 * uses in a MainFragmentBinding. Once the view exists, it shows how much of the volume holding the
 * app's external files directory is used, as a progress bar counted in MiB and as a "free/total"
 * text. It then gives the host activity to the ArchiveViewModel, sets the slide animations and
 * puts click listeners on each card and category row. Calls must come in order: onAttach stores
 * the activity before onViewCreated uses it, and onViewCreated creates navOptions before
 * navigateToPath reads them.
 */
package com.calmevel.zip.archiver.rarlab.sevenzip.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import homeclicks.DocumentsClickListener;
import homeclicks.SearchClickListener;

import com.google.android.material.card.MaterialCardView;
import homeclicks.AudiosClickListener;
import homeclicks.DownloadsClickListener;
import com.calmevel.zip.archiver.rarlab.sevenzip.MainActivity;
import com.calmevel.zip.archiver.rarlab.sevenzip.R;
import com.zipoapps.ads.PhShimmerBannerAdView;

import databinding.MainFragmentBinding;


import homeclicks.ImagesClickListener;
import homeclicks.RecentClickListener;
import homeclicks.StorageClickListener;
import homeclicks.VideosClickListener;
import homeclicks.ZipClickListener;

import java.io.File;
import java.text.DecimalFormat;
import java.text.NumberFormat;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import navcore.NavigationController;
import navcore.NavigationOptions;

import navutils.NavigationUtils;

import org.koin.androidx.viewmodel.ViewModelOwner;
import org.koin.androidx.viewmodel.ext.android.FragmentStateVMKt;
import org.koin.androidx.viewmodel.scope.ScopeExtKt;

import viewmodel.ArchiveViewModel;

import androidx.viewbinding.ViewBindings;

public final class MainFragment extends Fragment {
   public static final int DEFAULT_FLAG = 0;

   /**
    * Set in onAttach by casting the host activity, and read by onViewCreated.
    */
   public MainActivity activity;
   public MainFragmentBinding binding;
   /**
    * A Koin state view model, created on first getValue in onViewCreated. It is owned by this
    * fragment's ViewModelStore, so it is shared by later reads within the fragment and not with
    * the activity.
    */
   public final Lazy viewModel;

   /**
    * Created in onViewCreated. navigateToPath throws if it is read before then.
    */
   public NavigationOptions.Builder navOptions;

   public MainFragment() {
      Lazy lazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, () -> {
         return FragmentStateVMKt.getStateViewModel(this, null, Reflection.getOrCreateKotlinClass(ArchiveViewModel.class), ScopeExtKt.emptyState(), () -> {
            final Fragment storeOwner  = this;
            Intrinsics.checkNotNullParameter(storeOwner, "storeOwner");
            ViewModelStore viewModelStore = storeOwner.getViewModelStore();
            return new ViewModelOwner(storeOwner, storeOwner);

         }, null);
      });
      this.viewModel = lazy;
   }



   /**
    * True when size has a non-zero remainder modulo 1. For example, 1.5 gives true and 2.0 gives
    * false, and -1.5 also gives true because its remainder is -0.5.
    */
   public static  boolean isFractional(double size) {
      boolean fractional;
      if (size % (double)1 == (double)0) {
         fractional = false;
      } else {
         fractional = true;
      }

      return fractional;
   }

   // Formats a byte count with the largest unit above 1 (B, KB, MB, GB, TB)
   public static String formatSize(long bytes) {
      // Every unit is worked out up front by dividing by 1024 again each step. The nested checks
      // below then pick the first unit, from TB down, that is greater than 1.
      double sizeInKB = (double)bytes / (double)1024;
      double sizeInMB = sizeInKB / (double)1024;
      double sizeInGB = sizeInMB / (double)1024;
      double sizeInTB = sizeInGB / (double)1024;
      // Fractional values get two decimals and whole values none, using DecimalFormat's default
      // half-even rounding.
      NumberFormat df = new DecimalFormat("0.00");
      NumberFormat df2 = new DecimalFormat("0");
      NumberFormat formatter;
      String formatted;
      // An exact 1 is not above 1, so it falls to the smaller unit. For example, 1024 bytes gives
      // KB = 1.0 and prints "1024 B", while 1536 bytes gives KB = 1.5 and prints "1.50 KB".
      if (sizeInTB <= (double)1) {
         if (sizeInGB <= (double)1) {
            if (sizeInMB <= (double)1) {
               if (sizeInKB <= (double)1) {
                  // bytes is a long, so this value is never fractional and always takes the
                  // integer format. Zero prints "0 B".
                  formatter = isFractional((double)bytes) ? df : df2;
                  formatted = formatter.format((double)bytes);
                  return new StringBuilder().append(formatted).append(" B").toString();
               } else {
                  // For example, 2048 bytes gives exactly 2.0 KB and prints "2 KB".
                  formatter = isFractional(sizeInKB) ? df : df2;
                  formatted = formatter.format(sizeInKB);
                  return new StringBuilder().append(formatted).append(" KB").toString();
               }
            } else {
               formatter = isFractional(sizeInMB) ? df : df2;
               formatted = formatter.format(sizeInMB);
               return new StringBuilder().append(formatted).append(" MB").toString();
            }
         } else {
            formatter = isFractional(sizeInGB) ? df : df2;
            formatted = formatter.format(sizeInGB);
            return new StringBuilder().append(formatted).append(" GB").toString();
         }
      } else {
         // TB is the largest unit, so anything over 1 TB stays in TB. 3 TB prints "3 TB".
         formatter = isFractional(sizeInTB) ? df : df2;
         formatted = formatter.format(sizeInTB);
         return new StringBuilder().append(formatted).append(" TB").toString();
      }
   }

   @Nullable
   @Override
   public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      final LayoutInflater layoutInflater = this.getLayoutInflater();
      // The container supplies layout params. attachToRoot is false because the fragment manager
      // adds the returned view itself.
      View root = layoutInflater.inflate(R.layout.fragment_main, container, false);
      int missingId = R.id.act_main_next;
      if ((ImageView) ViewBindings.findChildViewById(root, R.id.act_main_next) != null) {
         missingId = R.id.act_main_storage_text;
         TextView storageText = (TextView) ViewBindings.findChildViewById(root, R.id.act_main_storage_text);
         if (storageText != null) {
            missingId = R.id.audios_layout;
            LinearLayoutCompat audiosLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(root, R.id.audios_layout);
            if (audiosLayout != null) {
               missingId = R.id.banner_container;
               if ((PhShimmerBannerAdView) ViewBindings.findChildViewById(root, R.id.banner_container) != null) {
                  missingId = R.id.docs_layout;
                  LinearLayoutCompat docsLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(root, R.id.docs_layout);
                  if (docsLayout != null) {
                     missingId = R.id.downloads_layout;
                     LinearLayoutCompat downloadsLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(root, R.id.downloads_layout);
                     if (downloadsLayout != null) {
                        missingId = R.id.frag_main_search;
                        MaterialCardView searchCard = (MaterialCardView) ViewBindings.findChildViewById(root, R.id.frag_main_search);
                        if (searchCard != null) {
                           missingId = R.id.frag_main_storage;
                           MaterialCardView storageCard = (MaterialCardView) ViewBindings.findChildViewById(root, R.id.frag_main_storage);
                           if (storageCard != null) {
                              missingId = R.id.frag_main_zip;
                              MaterialCardView zipCard = (MaterialCardView) ViewBindings.findChildViewById(root, R.id.frag_main_zip);
                              if (zipCard != null) {
                                 missingId = R.id.imageView;
                                 if ((ImageView) ViewBindings.findChildViewById(root, R.id.imageView) != null) {
                                    missingId = R.id.imageView3;
                                    if ((ImageView) ViewBindings.findChildViewById(root, R.id.imageView3) != null) {
                                       missingId = R.id.images_layout;
                                       LinearLayoutCompat imagesLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(root, R.id.images_layout);
                                       if (imagesLayout != null) {
                                          missingId = R.id.linearLayoutCompat4;
                                          if ((LinearLayoutCompat) ViewBindings.findChildViewById(root, R.id.linearLayoutCompat4) != null) {
                                             missingId = R.id.linearLayoutCompat5;
                                             if ((LinearLayoutCompat) ViewBindings.findChildViewById(root, R.id.linearLayoutCompat5) != null) {
                                                missingId = R.id.materialCardView;
                                                // This view is kept as a plain View for the binding,
                                                // not cast to a card type.
                                                View materialCardView = ViewBindings.findChildViewById(root, R.id.materialCardView);
                                                if (materialCardView != null) {
                                                   missingId = R.id.materialCardView2;
                                                   if ((MaterialCardView) ViewBindings.findChildViewById(root, R.id.materialCardView2) != null) {
                                                      missingId = R.id.progressBar2;
                                                      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(root, R.id.progressBar2);
                                                      if (progressBar != null) {
                                                         missingId = R.id.recent_layout;
                                                         LinearLayoutCompat recentLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(root, R.id.recent_layout);
                                                         if (recentLayout != null) {
                                                            missingId = R.id.searview1;
                                                            if ((TextView) ViewBindings.findChildViewById(root, R.id.searview1) != null) {
                                                               missingId = R.id.textView;
                                                               if ((TextView) ViewBindings.findChildViewById(root, R.id.textView) != null) {
                                                                  missingId = R.id.textView2;
                                                                  if ((TextView) ViewBindings.findChildViewById(root, R.id.textView2) != null) {
                                                                     missingId = R.id.textView4;
                                                                     if ((TextView) ViewBindings.findChildViewById(root, R.id.textView4) != null) {
                                                                        missingId = R.id.videos_layout;
                                                                        LinearLayoutCompat videosLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(root, R.id.videos_layout);
                                                                        if (videosLayout != null) {
                                                                           ConstraintLayout layout = (ConstraintLayout) root;
                                                                           // The binding keeps the root, the storage text, the
                                                                           // six category rows, the search, storage and zip
                                                                           // cards, the generic card view and the progress bar.
                                                                           this.binding = new MainFragmentBinding(layout,
                                                                                   storageText, audiosLayout, docsLayout, downloadsLayout, searchCard,
                                                                                   storageCard, zipCard, imagesLayout, materialCardView, progressBar,
                                                                                   recentLayout, videosLayout);
                                                                           Intrinsics.checkNotNullExpressionValue(layout, "binding.root");

                                                                           return layout;
                                                                        }
                                                                     }
                                                                  }
                                                               }
                                                            }
                                                         }
                                                      }
                                                   }
                                                }
                                             }
                                          }
                                       }
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }
      // Reached only when a lookup above returned null. The message carries the full resource name
      // of the first missing id.
      String resourceName = root.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @Override
   public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(view, "view");
      // binding is set by onCreateView, which runs before this method.
      TextView text = binding.storageText;

      Context context = this.getContext();

      // Measures the volume that holds the app's external files directory. If the context or the
      // directory is null, String.valueOf gives the path "null", which names no partition, so
      // getFreeSpace and getTotalSpace return 0.
      Long freeSpace = new File(String.valueOf(context != null ? context.getExternalFilesDir(null) : null)).getFreeSpace();


      long freeBytes = freeSpace;

      // 1048576 is 1024 × 1024. Counting in MiB keeps the totals of large volumes small enough for
      // the int progress range: 64 GiB is 65536 MiB.
      long bytesPerMiB = 1048576;
      long freeMiB = (freeBytes) / bytesPerMiB;


      context = this.getContext();
      long totalBytes = new File(String.valueOf(context != null ? context.getExternalFilesDir(null) : null)).getTotalSpace();
      long totalMiB = totalBytes / bytesPerMiB;

         binding.progressBar.setMax((int)totalMiB);
         // The progress shows used space. For example, a total of 65536 MiB with 20480 MiB free
         // gives max 65536 and progress 45056.
         binding.progressBar.setProgress((int)(totalMiB-freeMiB));

      String totalText =  formatSize(totalBytes);
      Context context2 = this.getContext();

      // Free space is read again for the text, so it can differ slightly from the value behind the
      // bar.
      Long freeBytesNow = new File(String.valueOf(context2 != null ? context2.getExternalFilesDir(null) : null)).getFreeSpace();
      // The text reads free over total. For example, 20 GiB free of 64 GiB prints "20 GB/64 GB".
      String storageText = formatSize(freeBytesNow) + "/" + totalText;
      text.setText(storageText);

      final ArchiveViewModel archiveViewModel = (ArchiveViewModel)this.viewModel.getValue();

      // activity comes from onAttach. If it is unset, this check throws instead of init receiving
      // null.
      Intrinsics.checkNotNull(this.activity);
      archiveViewModel.init(this.activity);

      final MainFragmentBinding mainFragmentBinding = this.binding;
      // The same builder is kept in navOptions. Forward moves slide in from the right and out to
      // the left, and popping reverses the direction.
      NavigationOptions.Builder builder = new NavigationOptions.Builder();
      this.navOptions = builder;
      builder.enterAnim = R.anim.from_right;
      builder.exitAnim = R.anim.to_left;
      builder.popEnterAnim = R.anim.from_left;
      builder.popExitAnim = R.anim.to_right;


      MaterialCardView searchCard = mainFragmentBinding.search;
      // Each listener below is built on this fragment, some with an extra int argument that is
      // passed through as given.
      searchCard.setOnClickListener(new SearchClickListener(this, 1));

      MaterialCardView zipCard = mainFragmentBinding.zip;
      zipCard.setOnClickListener(new ZipClickListener(this));

      MaterialCardView storageCard = mainFragmentBinding.storage;
      storageCard.setOnClickListener(new StorageClickListener(this));

      LinearLayoutCompat recent = mainFragmentBinding.recentLayout;
      recent.setOnClickListener(new RecentClickListener(this, 0));

      LinearLayoutCompat docs = mainFragmentBinding.docsLayout;
      docs.setOnClickListener(new DocumentsClickListener(this, 1));

      LinearLayoutCompat downloads = mainFragmentBinding.downloadsLayout;
      downloads.setOnClickListener(new DownloadsClickListener(this, 1));

      LinearLayoutCompat images = mainFragmentBinding.imagesLayout;
      images.setOnClickListener(new ImagesClickListener(this, 0));

      LinearLayoutCompat videos = mainFragmentBinding.videosLayout;
      videos.setOnClickListener(new VideosClickListener(this));

      LinearLayoutCompat audios = mainFragmentBinding.audiosLayout;
      audios.setOnClickListener(new AudiosClickListener(this, 1));
   }

   @Override
   public void onAttach(@NonNull Context context) {
      Intrinsics.checkNotNullParameter(context, "context");
      super.onAttach(context);
      // Casting requireActivity to MainActivity throws ClassCastException if any other activity
      // hosts this fragment.
      this.activity = (MainActivity)this.requireActivity();

   }

   /**
    * Puts path in a Bundle under the key "path" and navigates through the NavigationController
    * found from the binding's root, using the options built in onViewCreated. If binding or
    * navOptions is not set, it throws an uninitialized-property exception instead of navigating.
    */
   public final void navigateToPath(String path) {
      final Bundle bundle = new Bundle();
      bundle.putString("path", path);

      MainFragmentBinding binding = this.binding;
      ConstraintLayout root;
      if(binding != null) {
         root = binding.root;
         Intrinsics.checkNotNullExpressionValue(root, "binding.root");
      }

      else {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }

      NavigationController navController = NavigationUtils.findNavController(root);
      NavigationOptions.Builder builder = navOptions;
      if(builder!=null){
         // build is called on each navigation, so it uses the animations that onViewCreated set on
         // the builder.
         navController.navigate(bundle,builder.build());
      }
      else {
         Intrinsics.throwUninitializedPropertyAccessException("navBuilder");
         throw null;
      }
   }
}

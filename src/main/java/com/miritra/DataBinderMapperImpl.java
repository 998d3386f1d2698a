/*
 * Resolves Android layout resources to their binding classes and back. A layout resource id is
 * first turned into a small private index from 1 to 33 through a static sparse table. A switch on
 * that index then compares the root view's tag with the tags accepted for that layout and builds
 * the matching binding, picking a landscape class when the tag starts with "layout-land/". A
 * second static table maps those same tag strings back to layout resource ids, and a third maps
 * small integer ids to property names. All tables are filled once in static initializers and only
 * read afterwards, and the mapper also reports one dependent mapper from the base adapters
 * package.
 */
package com.miritra;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.miritra.databinding.AdapterChallengeListItemBindingImpl;
import com.miritra.databinding.AdapterClueListItemBindingImpl;
import com.miritra.databinding.AdapterGameHorizontalListItemBindingImpl;
import com.miritra.databinding.AdapterGameVerticalListItemBindingImpl;
import com.miritra.databinding.AdapterGraduationListItemBindingImpl;
import com.miritra.databinding.AdapterItemPackHeaderBindingImpl;
import com.miritra.databinding.AdapterMenuListItemBindingImpl;
import com.miritra.databinding.AdapterPackListItemBindingImpl;
import com.miritra.databinding.AdapterPackSubscriptionListItemBindingImpl;
import com.miritra.databinding.AdapterPackTitleListItemBindingImpl;
import com.miritra.databinding.FragmentCompleteBindingImpl;
import com.miritra.databinding.FragmentCompleteBindingLandImpl;
import com.miritra.databinding.FragmentDailyChallengeBindingImpl;
import com.miritra.databinding.FragmentDialogAdvertsBindingImpl;
import com.miritra.databinding.FragmentDialogPrivacyTermsBindingImpl;
import com.miritra.databinding.FragmentDialogRemoveAdvertsBindingImpl;
import com.miritra.databinding.FragmentDialogUnlockAllPacksBindingImpl;
import com.miritra.databinding.FragmentGamePlayBindingImpl;
import com.miritra.databinding.FragmentGamePlayBindingLandImpl;
import com.miritra.databinding.FragmentGameTutorialBindingImpl;
import com.miritra.databinding.FragmentGameTutorialBindingLandImpl;
import com.miritra.databinding.FragmentHomeBindingImpl;
import com.miritra.databinding.FragmentNotesBindingImpl;
import com.miritra.databinding.FragmentNotesBindingLandImpl;
import com.miritra.databinding.FragmentPackBindingImpl;
import com.miritra.databinding.FragmentPuzzleInfoBindingImpl;
import com.miritra.databinding.FragmentPuzzleInfoBindingLandImpl;
import com.miritra.databinding.FragmentSettingsBindingImpl;
import com.miritra.databinding.FragmentTutorialBindingImpl;
import com.miritra.databinding.FragmentWellDoneBindingImpl;
import com.miritra.databinding.FragmentWellDoneBindingLandImpl;
import com.miritra.databinding.LayoutGameToolbarBindingImpl;
import com.miritra.databinding.LayoutListHeaderBindingImpl;
import com.miritra.databinding.LayoutLoadingBindingImpl;
import com.miritra.databinding.LayoutProfessorBindingImpl;
import com.miritra.databinding.LayoutProfessorHorizontalBindingImpl;
import com.miritra.databinding.LayoutProfessorPackBindingImpl;
import com.miritra.databinding.LayoutProfessoreBigImageBindingImpl;
import com.miritra.databinding.LayoutToolbarBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Has no instance fields; every lookup goes through static tables, so separate instances give the
 * same answers.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Private indexes start at 1, not 0, because SparseIntArray.get returns 0 for a key it does not
   * hold; getDataBinder treats that 0 as an unknown layout, so no layout may be given index 0, and
   * each index must be unique or two layouts would share one switch branch.
   */
  private static final int LAYOUT_ADAPTERCHALLENGELISTITEM = 1;

  private static final int LAYOUT_ADAPTERCLUELISTITEM = 2;

  private static final int LAYOUT_ADAPTERGAMEHORIZONTALLISTITEM = 3;

  private static final int LAYOUT_ADAPTERGAMEVERTICALLISTITEM = 4;

  private static final int LAYOUT_ADAPTERGRADUATIONLISTITEM = 5;

  private static final int LAYOUT_ADAPTERITEMPACKHEADER = 6;

  private static final int LAYOUT_ADAPTERMENULISTITEM = 7;

  private static final int LAYOUT_ADAPTERPACKLISTITEM = 8;

  private static final int LAYOUT_ADAPTERPACKSUBSCRIPTIONLISTITEM = 9;

  private static final int LAYOUT_ADAPTERPACKTITLELISTITEM = 10;

  private static final int LAYOUT_FRAGMENTCOMPLETE = 11;

  private static final int LAYOUT_FRAGMENTDAILYCHALLENGE = 12;

  private static final int LAYOUT_FRAGMENTDIALOGADVERTS = 13;

  private static final int LAYOUT_FRAGMENTDIALOGPRIVACYTERMS = 14;

  private static final int LAYOUT_FRAGMENTDIALOGREMOVEADVERTS = 15;

  private static final int LAYOUT_FRAGMENTDIALOGUNLOCKALLPACKS = 16;

  private static final int LAYOUT_FRAGMENTGAMEPLAY = 17;

  private static final int LAYOUT_FRAGMENTGAMETUTORIAL = 18;

  private static final int LAYOUT_FRAGMENTHOME = 19;

  private static final int LAYOUT_FRAGMENTNOTES = 20;

  private static final int LAYOUT_FRAGMENTPACK = 21;

  private static final int LAYOUT_FRAGMENTPUZZLEINFO = 22;

  private static final int LAYOUT_FRAGMENTSETTINGS = 23;

  private static final int LAYOUT_FRAGMENTTUTORIAL = 24;

  private static final int LAYOUT_FRAGMENTWELLDONE = 25;

  private static final int LAYOUT_LAYOUTGAMETOOLBAR = 26;

  private static final int LAYOUT_LAYOUTLISTHEADER = 27;

  private static final int LAYOUT_LAYOUTLOADING = 28;

  private static final int LAYOUT_LAYOUTPROFESSOR = 29;

  private static final int LAYOUT_LAYOUTPROFESSORHORIZONTAL = 30;

  private static final int LAYOUT_LAYOUTPROFESSORPACK = 31;

  private static final int LAYOUT_LAYOUTPROFESSOREBIGIMAGE = 32;

  /**
   * Highest index; the lookup table's capacity of 33 and the 33 switch cases match it.
   */
  private static final int LAYOUT_LAYOUTTOOLBAR = 33;

  /**
   * Keyed by the app's layout resource id and valued by the private index above; the initial
   * capacity of 33 equals the number of entries put in the static block, so filling it needs no
   * growth.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(33);

  static {
    // Each layout is put here once even when it has a landscape variant, because both orientations
    // share one resource id; the variant is told apart later by the view tag, not by this table.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.miritra.R.layout.adapter_challenge_list_item, LAYOUT_ADAPTERCHALLENGELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.miritra.R.layout.adapter_clue_list_item, LAYOUT_ADAPTERCLUELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.miritra.R.layout.adapter_game_horizontal_list_item, LAYOUT_ADAPTERGAMEHORIZONTALLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.miritra.R.layout.adapter_game_vertical_list_item, LAYOUT_ADAPTERGAMEVERTICALLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.miritra.R.layout.adapter_graduation_list_item, LAYOUT_ADAPTERGRADUATIONLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.miritra.R.layout.adapter_item_pack_header, LAYOUT_ADAPTERITEMPACKHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.miritra.R.layout.adapter_menu_list_item, LAYOUT_ADAPTERMENULISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.miritra.R.layout.adapter_pack_list_item, LAYOUT_ADAPTERPACKLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.miritra.R.layout.adapter_pack_subscription_list_item, LAYOUT_ADAPTERPACKSUBSCRIPTIONLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.miritra.R.layout.adapter_pack_title_list_item, LAYOUT_ADAPTERPACKTITLELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.miritra.R.layout.fragment_complete, LAYOUT_FRAGMENTCOMPLETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.miritra.R.layout.fragment_daily_challenge, LAYOUT_FRAGMENTDAILYCHALLENGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.miritra.R.layout.fragment_dialog_adverts, LAYOUT_FRAGMENTDIALOGADVERTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.miritra.R.layout.fragment_dialog_privacy_terms, LAYOUT_FRAGMENTDIALOGPRIVACYTERMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.miritra.R.layout.fragment_dialog_remove_adverts, LAYOUT_FRAGMENTDIALOGREMOVEADVERTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.miritra.R.layout.fragment_dialog_unlock_all_packs, LAYOUT_FRAGMENTDIALOGUNLOCKALLPACKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.miritra.R.layout.fragment_game_play, LAYOUT_FRAGMENTGAMEPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.miritra.R.layout.fragment_game_tutorial, LAYOUT_FRAGMENTGAMETUTORIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.miritra.R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.miritra.R.layout.fragment_notes, LAYOUT_FRAGMENTNOTES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.miritra.R.layout.fragment_pack, LAYOUT_FRAGMENTPACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.miritra.R.layout.fragment_puzzle_info, LAYOUT_FRAGMENTPUZZLEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.miritra.R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.miritra.R.layout.fragment_tutorial, LAYOUT_FRAGMENTTUTORIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.miritra.R.layout.fragment_well_done, LAYOUT_FRAGMENTWELLDONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.miritra.R.layout.layout_game_toolbar, LAYOUT_LAYOUTGAMETOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.miritra.R.layout.layout_list_header, LAYOUT_LAYOUTLISTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.miritra.R.layout.layout_loading, LAYOUT_LAYOUTLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.miritra.R.layout.layout_professor, LAYOUT_LAYOUTPROFESSOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.miritra.R.layout.layout_professor_horizontal, LAYOUT_LAYOUTPROFESSORHORIZONTAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.miritra.R.layout.layout_professor_pack, LAYOUT_LAYOUTPROFESSORPACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.miritra.R.layout.layout_professore_big_image, LAYOUT_LAYOUTPROFESSOREBIGIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.miritra.R.layout.layout_toolbar, LAYOUT_LAYOUTTOOLBAR);
  }

  /**
   * Builds the binding for a single inflated root view. The chain runs from layout id to private
   * index to tag check to constructor, and a layout id this table does not know yields null rather
   * than an exception.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.fragment_notes gives 20, while a layout id absent from the table gives 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Zero means the layout id is not one of the 33 listed; the tag is not read in that case, so
    // even an untagged view with an unlisted layout id returns null.
    if(localizedLayoutId > 0) {
      // The tag is an Object and is only compared through String.equals, so a tag that is not a
      // String never matches and ends in its case's IllegalArgumentException.
      final Object tag = view.getTag();
      // A known layout with no tag at all fails with a RuntimeException, unlike a present but
      // wrong tag, which fails with an IllegalArgumentException inside the switch.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // There is no default branch: every index put in the lookup table has a case here, and each
      // case either returns a binding or throws.
      switch(localizedLayoutId) {
        case  LAYOUT_ADAPTERCHALLENGELISTITEM: {
          // An accepted tag is the resource folder, a slash, the layout name and the suffix _0;
          // the same strings are the keys of InnerLayoutIdLookup, so getLayoutId and this method
          // agree on them.
          if ("layout/adapter_challenge_list_item_0".equals(tag)) {
            // A new binding object is constructed on every call; this mapper keeps no cache of
            // bindings per view.
            return new AdapterChallengeListItemBindingImpl(component, view);
          }
          // A matching layout id paired with another tag, such as the tag of a different layout,
          // ends here; the message names the expected layout and echoes the tag received.
          throw new IllegalArgumentException("The tag for adapter_challenge_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERCLUELISTITEM: {
          if ("layout/adapter_clue_list_item_0".equals(tag)) {
            return new AdapterClueListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_clue_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERGAMEHORIZONTALLISTITEM: {
          if ("layout/adapter_game_horizontal_list_item_0".equals(tag)) {
            return new AdapterGameHorizontalListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_game_horizontal_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERGAMEVERTICALLISTITEM: {
          if ("layout/adapter_game_vertical_list_item_0".equals(tag)) {
            return new AdapterGameVerticalListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_game_vertical_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERGRADUATIONLISTITEM: {
          if ("layout/adapter_graduation_list_item_0".equals(tag)) {
            return new AdapterGraduationListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_graduation_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERITEMPACKHEADER: {
          if ("layout/adapter_item_pack_header_0".equals(tag)) {
            return new AdapterItemPackHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_item_pack_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERMENULISTITEM: {
          if ("layout/adapter_menu_list_item_0".equals(tag)) {
            return new AdapterMenuListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_menu_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERPACKLISTITEM: {
          if ("layout/adapter_pack_list_item_0".equals(tag)) {
            return new AdapterPackListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_pack_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERPACKSUBSCRIPTIONLISTITEM: {
          if ("layout/adapter_pack_subscription_list_item_0".equals(tag)) {
            return new AdapterPackSubscriptionListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_pack_subscription_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERPACKTITLELISTITEM: {
          if ("layout/adapter_pack_title_list_item_0".equals(tag)) {
            return new AdapterPackTitleListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_pack_title_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOMPLETE: {
          // fragment_complete accepts two tags: the portrait folder builds
          // FragmentCompleteBindingImpl and the layout-land folder builds
          // FragmentCompleteBindingLandImpl, both reached from the same resource id.
          if ("layout/fragment_complete_0".equals(tag)) {
            return new FragmentCompleteBindingImpl(component, view);
          }
          if ("layout-land/fragment_complete_0".equals(tag)) {
            return new FragmentCompleteBindingLandImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_complete is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDAILYCHALLENGE: {
          if ("layout/fragment_daily_challenge_0".equals(tag)) {
            return new FragmentDailyChallengeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_daily_challenge is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDIALOGADVERTS: {
          if ("layout/fragment_dialog_adverts_0".equals(tag)) {
            return new FragmentDialogAdvertsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dialog_adverts is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDIALOGPRIVACYTERMS: {
          if ("layout/fragment_dialog_privacy_terms_0".equals(tag)) {
            return new FragmentDialogPrivacyTermsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dialog_privacy_terms is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDIALOGREMOVEADVERTS: {
          if ("layout/fragment_dialog_remove_adverts_0".equals(tag)) {
            return new FragmentDialogRemoveAdvertsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dialog_remove_adverts is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDIALOGUNLOCKALLPACKS: {
          if ("layout/fragment_dialog_unlock_all_packs_0".equals(tag)) {
            return new FragmentDialogUnlockAllPacksBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dialog_unlock_all_packs is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGAMEPLAY: {
          // Here the landscape tag is tested first, while fragment_complete tests portrait first;
          // the tags are distinct exact strings, so the order of the two checks does not change
          // which class is built.
          if ("layout-land/fragment_game_play_0".equals(tag)) {
            return new FragmentGamePlayBindingLandImpl(component, view);
          }
          if ("layout/fragment_game_play_0".equals(tag)) {
            return new FragmentGamePlayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_game_play is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGAMETUTORIAL: {
          if ("layout-land/fragment_game_tutorial_0".equals(tag)) {
            return new FragmentGameTutorialBindingLandImpl(component, view);
          }
          if ("layout/fragment_game_tutorial_0".equals(tag)) {
            return new FragmentGameTutorialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_game_tutorial is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNOTES: {
          // Example: tag "layout-land/fragment_notes_0" with R.layout.fragment_notes gives index
          // 20 and builds FragmentNotesBindingLandImpl, "layout/fragment_notes_0" builds
          // FragmentNotesBindingImpl, and any other tag throws.
          if ("layout-land/fragment_notes_0".equals(tag)) {
            return new FragmentNotesBindingLandImpl(component, view);
          }
          if ("layout/fragment_notes_0".equals(tag)) {
            return new FragmentNotesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_notes is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPACK: {
          if ("layout/fragment_pack_0".equals(tag)) {
            return new FragmentPackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pack is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPUZZLEINFO: {
          if ("layout/fragment_puzzle_info_0".equals(tag)) {
            return new FragmentPuzzleInfoBindingImpl(component, view);
          }
          if ("layout-land/fragment_puzzle_info_0".equals(tag)) {
            return new FragmentPuzzleInfoBindingLandImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_puzzle_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTINGS: {
          if ("layout/fragment_settings_0".equals(tag)) {
            return new FragmentSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTUTORIAL: {
          if ("layout/fragment_tutorial_0".equals(tag)) {
            return new FragmentTutorialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tutorial is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWELLDONE: {
          if ("layout/fragment_well_done_0".equals(tag)) {
            return new FragmentWellDoneBindingImpl(component, view);
          }
          if ("layout-land/fragment_well_done_0".equals(tag)) {
            return new FragmentWellDoneBindingLandImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_well_done is invalid. Received: " + tag);
        }
        // This layout and each one after it accept only the portrait tag; a layout-land tag for
        // them throws, because no land binding class is listed for them.
        case  LAYOUT_LAYOUTGAMETOOLBAR: {
          if ("layout/layout_game_toolbar_0".equals(tag)) {
            return new LayoutGameToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_game_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTLISTHEADER: {
          if ("layout/layout_list_header_0".equals(tag)) {
            return new LayoutListHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_list_header is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTLOADING: {
          if ("layout/layout_loading_0".equals(tag)) {
            return new LayoutLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPROFESSOR: {
          if ("layout/layout_professor_0".equals(tag)) {
            return new LayoutProfessorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_professor is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPROFESSORHORIZONTAL: {
          if ("layout/layout_professor_horizontal_0".equals(tag)) {
            return new LayoutProfessorHorizontalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_professor_horizontal is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPROFESSORPACK: {
          if ("layout/layout_professor_pack_0".equals(tag)) {
            return new LayoutProfessorPackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_professor_pack is invalid. Received: " + tag);
        }
        // The layout name is spelled layout_professore_big_image, and the tag string, the resource
        // id and the class name all use that same spelling, so renaming one without the others
        // breaks the match.
        case  LAYOUT_LAYOUTPROFESSOREBIGIMAGE: {
          if ("layout/layout_professore_big_image_0".equals(tag)) {
            return new LayoutProfessoreBigImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_professore_big_image is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTOOLBAR: {
          if ("layout/layout_toolbar_0".equals(tag)) {
            return new LayoutToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_toolbar is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id maps to 0, that is, for layouts not listed in the lookup
    // table.
    return null;
  }

  /**
   * Variant for layouts whose root is several views. It returns null for a null or empty array and
   * demands a tag on the first view of a known layout, but it constructs no binding on any path,
   * so it either returns null or throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before views[0] is read, so an empty array cannot raise an index exception.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as the single-view method; 0 again means an unlisted layout and skips the
    // tag check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; the remaining views in the array are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // No switch follows the tag check, so a known layout with a tagged first view also gets null
    // here.
    return null;
  }

  /**
   * Reverse of the tag checks in getDataBinder: turns a view tag string into a layout resource id,
   * with 0 as the single answer for both a null tag and an unknown one.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Both folders resolve to one id: "layout-land/fragment_well_done_0" and
    // "layout/fragment_well_done_0" each give R.layout.fragment_well_done.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // HashMap.get returns null for a missing tag, and unboxing that null would throw
    // NullPointerException, so it is turned into 0 first.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a small integer property id into its name through InnerBrLookup; for example 9 gives
   * "viewModel" and 2 gives "game".
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a key it does not hold, so any id outside 0 to 9 yields
    // null rather than an exception.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other mappers this one relies on: exactly one, from the androidx data binding base
   * adapters package, newly constructed on each call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single element added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * As a nested class referenced only from convertBrIdToString, it is initialized by the JVM on
   * its first use there, so its table is built only when a property name is first asked for.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 10 equals the number of entries put below; the keys run without gaps from 0 to 9.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(10);

    static {
      // Ids 1 to 9 follow the alphabetical order of their names, with "_all" held at 0 ahead of
      // them.
      sKeys.put(0, "_all");
      sKeys.put(1, "description");
      sKeys.put(2, "game");
      sKeys.put(3, "image");
      sKeys.put(4, "isFromHome");
      sKeys.put(5, "isLoading");
      sKeys.put(6, "professorQuote");
      sKeys.put(7, "showButton");
      sKeys.put(8, "title");
      sKeys.put(9, "viewModel");
    }
  }

  /**
   * Backs getLayoutId; like InnerBrLookup it is initialized on first use, so its string keys are
   * built only when a tag is first resolved.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Holds 39 entries for 33 layouts, because six layouts have both a layout and a layout-land
     * tag; HashMap rounds capacity 39 up to 64 buckets, so all 39 entries fit without a resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(39);

    static {
      // Each key must equal, character for character, the tag accepted in getDataBinder for the
      // same layout, or a view could be resolved here yet rejected there.
      sKeys.put("layout/adapter_challenge_list_item_0", com.miritra.R.layout.adapter_challenge_list_item);
      sKeys.put("layout/adapter_clue_list_item_0", com.miritra.R.layout.adapter_clue_list_item);
      sKeys.put("layout/adapter_game_horizontal_list_item_0", com.miritra.R.layout.adapter_game_horizontal_list_item);
      sKeys.put("layout/adapter_game_vertical_list_item_0", com.miritra.R.layout.adapter_game_vertical_list_item);
      sKeys.put("layout/adapter_graduation_list_item_0", com.miritra.R.layout.adapter_graduation_list_item);
      sKeys.put("layout/adapter_item_pack_header_0", com.miritra.R.layout.adapter_item_pack_header);
      sKeys.put("layout/adapter_menu_list_item_0", com.miritra.R.layout.adapter_menu_list_item);
      sKeys.put("layout/adapter_pack_list_item_0", com.miritra.R.layout.adapter_pack_list_item);
      sKeys.put("layout/adapter_pack_subscription_list_item_0", com.miritra.R.layout.adapter_pack_subscription_list_item);
      sKeys.put("layout/adapter_pack_title_list_item_0", com.miritra.R.layout.adapter_pack_title_list_item);
      sKeys.put("layout/fragment_complete_0", com.miritra.R.layout.fragment_complete);
      // Second key for the same resource id: the land tag resolves to the same layout as the
      // portrait tag, and getDataBinder later picks the land class from the tag.
      sKeys.put("layout-land/fragment_complete_0", com.miritra.R.layout.fragment_complete);
      sKeys.put("layout/fragment_daily_challenge_0", com.miritra.R.layout.fragment_daily_challenge);
      sKeys.put("layout/fragment_dialog_adverts_0", com.miritra.R.layout.fragment_dialog_adverts);
      sKeys.put("layout/fragment_dialog_privacy_terms_0", com.miritra.R.layout.fragment_dialog_privacy_terms);
      sKeys.put("layout/fragment_dialog_remove_adverts_0", com.miritra.R.layout.fragment_dialog_remove_adverts);
      sKeys.put("layout/fragment_dialog_unlock_all_packs_0", com.miritra.R.layout.fragment_dialog_unlock_all_packs);
      sKeys.put("layout-land/fragment_game_play_0", com.miritra.R.layout.fragment_game_play);
      sKeys.put("layout/fragment_game_play_0", com.miritra.R.layout.fragment_game_play);
      sKeys.put("layout-land/fragment_game_tutorial_0", com.miritra.R.layout.fragment_game_tutorial);
      sKeys.put("layout/fragment_game_tutorial_0", com.miritra.R.layout.fragment_game_tutorial);
      sKeys.put("layout/fragment_home_0", com.miritra.R.layout.fragment_home);
      sKeys.put("layout-land/fragment_notes_0", com.miritra.R.layout.fragment_notes);
      sKeys.put("layout/fragment_notes_0", com.miritra.R.layout.fragment_notes);
      sKeys.put("layout/fragment_pack_0", com.miritra.R.layout.fragment_pack);
      sKeys.put("layout/fragment_puzzle_info_0", com.miritra.R.layout.fragment_puzzle_info);
      sKeys.put("layout-land/fragment_puzzle_info_0", com.miritra.R.layout.fragment_puzzle_info);
      sKeys.put("layout/fragment_settings_0", com.miritra.R.layout.fragment_settings);
      sKeys.put("layout/fragment_tutorial_0", com.miritra.R.layout.fragment_tutorial);
      sKeys.put("layout/fragment_well_done_0", com.miritra.R.layout.fragment_well_done);
      sKeys.put("layout-land/fragment_well_done_0", com.miritra.R.layout.fragment_well_done);
      sKeys.put("layout/layout_game_toolbar_0", com.miritra.R.layout.layout_game_toolbar);
      sKeys.put("layout/layout_list_header_0", com.miritra.R.layout.layout_list_header);
      sKeys.put("layout/layout_loading_0", com.miritra.R.layout.layout_loading);
      sKeys.put("layout/layout_professor_0", com.miritra.R.layout.layout_professor);
      sKeys.put("layout/layout_professor_horizontal_0", com.miritra.R.layout.layout_professor_horizontal);
      sKeys.put("layout/layout_professor_pack_0", com.miritra.R.layout.layout_professor_pack);
      sKeys.put("layout/layout_professore_big_image_0", com.miritra.R.layout.layout_professore_big_image);
      // Last of the 39 entries; any tag not put in this map makes getLayoutId return 0.
      sKeys.put("layout/layout_toolbar_0", com.miritra.R.layout.layout_toolbar);
    }
  }
}

/*
 * Translates Android layout resource ids and view tag strings into data-binding objects for 82
 * bound layouts. A static SparseIntArray turns each R.layout id into a local number from 1 to 82.
 * getDataBinder switches on that number, checks that the root view's tag is the exact expected
 * string, and builds the matching binding class, throwing when the tag is absent or different.
 * getLayoutId goes the other way, from tag string to resource id, through a lazily built HashMap.
 * convertBrIdToString names binding variable ids from a seven-entry table, and collectDependencies
 * returns one more mapper from the androidx base adapters library.
 */
package com.velrodex.app;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velrodex.app.databinding.ActivityAuthenticationBindingImpl;
import com.velrodex.app.databinding.ActivityCRMBindingImpl;
import com.velrodex.app.databinding.ActivityChangeLanguageBindingImpl;
import com.velrodex.app.databinding.ActivityChosseAppBindingImpl;
import com.velrodex.app.databinding.ActivityCourseBindingImpl;
import com.velrodex.app.databinding.ActivityCourseDetailBindingImpl;
import com.velrodex.app.databinding.ActivityEmailPhoneVerificationBindingImpl;
import com.velrodex.app.databinding.ActivityForgotPasscodeBindingImpl;
import com.velrodex.app.databinding.ActivityHomeBindingImpl;
import com.velrodex.app.databinding.ActivityPdfViewBindingImpl;
import com.velrodex.app.databinding.ActivityResetPasscodeBindingImpl;
import com.velrodex.app.databinding.ActivityUploadProgressBindingImpl;
import com.velrodex.app.databinding.DialogAppThemeBindingImpl;
import com.velrodex.app.databinding.DialogAppThemeSingleActionBindingImpl;
import com.velrodex.app.databinding.EditAddressScreenBindingImpl;
import com.velrodex.app.databinding.FragmenmtNewPasscodeBindingImpl;
import com.velrodex.app.databinding.FragmentAddDescriptionBindingImpl;
import com.velrodex.app.databinding.FragmentAddRecoveryEmailBindingImpl;
import com.velrodex.app.databinding.FragmentBottomMycoursesListBindingImpl;
import com.velrodex.app.databinding.FragmentChooseCourseBindingImpl;
import com.velrodex.app.databinding.FragmentChooseFileBindingImpl;
import com.velrodex.app.databinding.FragmentChooseTopicBindingImpl;
import com.velrodex.app.databinding.FragmentConformBindingImpl;
import com.velrodex.app.databinding.FragmentCongratsBindingImpl;
import com.velrodex.app.databinding.FragmentContactBindingImpl;
import com.velrodex.app.databinding.FragmentCourseManageTagBindingImpl;
import com.velrodex.app.databinding.FragmentCourseStatsBindingImpl;
import com.velrodex.app.databinding.FragmentCourseTagBindingImpl;
import com.velrodex.app.databinding.FragmentCreateContactBindingImpl;
import com.velrodex.app.databinding.FragmentCreatePasscodeBindingImpl;
import com.velrodex.app.databinding.FragmentCreateTagBindingImpl;
import com.velrodex.app.databinding.FragmentDeatailNoteBindingImpl;
import com.velrodex.app.databinding.FragmentEditTagBindingImpl;
import com.velrodex.app.databinding.FragmentEnterLessonTitleBindingImpl;
import com.velrodex.app.databinding.FragmentForgotPasscodeBindingImpl;
import com.velrodex.app.databinding.FragmentHomeBindingImpl;
import com.velrodex.app.databinding.FragmentLoginOptionBindingImpl;
import com.velrodex.app.databinding.FragmentLoginPasscodeBindingImpl;
import com.velrodex.app.databinding.FragmentManageTagBindingImpl;
import com.velrodex.app.databinding.FragmentNewCrmBindingImpl;
import com.velrodex.app.databinding.FragmentOtpConfromBindingImpl;
import com.velrodex.app.databinding.FragmentPageBindingImpl;
import com.velrodex.app.databinding.FragmentPasscodeBindingImpl;
import com.velrodex.app.databinding.FragmentPasscodeRecoveredBindingImpl;
import com.velrodex.app.databinding.FragmentPrivacyPolicyBindingImpl;
import com.velrodex.app.databinding.FragmentPrivateContentBindingImpl;
import com.velrodex.app.databinding.FragmentRecentActivitiesBindingImpl;
import com.velrodex.app.databinding.FragmentRecoveryCodeBindingImpl;
import com.velrodex.app.databinding.FragmentRecoveryEmailBindingImpl;
import com.velrodex.app.databinding.FragmentResetPasswordBindingImpl;
import com.velrodex.app.databinding.FragmentSettingBindingImpl;
import com.velrodex.app.databinding.FragmentSignupBindingImpl;
import com.velrodex.app.databinding.FragmentSmsConfirmationBindingImpl;
import com.velrodex.app.databinding.FragmentStoreBindingImpl;
import com.velrodex.app.databinding.FragmentSubCommentBindingImpl;
import com.velrodex.app.databinding.FragmentSwitchappBindingImpl;
import com.velrodex.app.databinding.FragmentTagParentBindingImpl;
import com.velrodex.app.databinding.FragmentTermCondBindingImpl;
import com.velrodex.app.databinding.FragmentUploadCourseBindingImpl;
import com.velrodex.app.databinding.FragmentUploadProgressBindingImpl;
import com.velrodex.app.databinding.FragmentVerifyEmailBindingImpl;
import com.velrodex.app.databinding.FragmentViewEditContactBindingImpl;
import com.velrodex.app.databinding.FragmentViewEditNotesBindingImpl;
import com.velrodex.app.databinding.LayoutLoaderBindingImpl;
import com.velrodex.app.databinding.LayoutNewCrmEmailBindingImpl;
import com.velrodex.app.databinding.LayoutNewCrmNotificationBindingImpl;
import com.velrodex.app.databinding.LayoutNewCrmSmsBindingImpl;
import com.velrodex.app.databinding.LayoutNewCrmView2BindingImpl;
import com.velrodex.app.databinding.LayoutShippngAdressBindingImpl;
import com.velrodex.app.databinding.LoginPhoneViewBindingImpl;
import com.velrodex.app.databinding.NewCrmEditAddressScreenBindingImpl;
import com.velrodex.app.databinding.NewCrmLayoutShippngAdressBindingImpl;
import com.velrodex.app.databinding.PreetTestLayoutBindingImpl;
import com.velrodex.app.databinding.RowItemChipViewBindingImpl;
import com.velrodex.app.databinding.RowItemContactBindingImpl;
import com.velrodex.app.databinding.RowItemCourseTagBindingImpl;
import com.velrodex.app.databinding.RowItemLangBindingImpl;
import com.velrodex.app.databinding.RowItemManageTagBindingImpl;
import com.velrodex.app.databinding.RowItemPlayerSubCommentV2BindingImpl;
import com.velrodex.app.databinding.RowItemRecentActivitiesBindingImpl;
import com.velrodex.app.databinding.RowItemStoreBindingImpl;
import com.velrodex.app.databinding.RowItemViewEditNotesBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Implements the abstract androidx DataBinderMapper with four tables that must stay in step: the
 * LAYOUT_ constants, INTERNAL_LAYOUT_ID_LOOKUP, the tag literals tested in getDataBinder's switch,
 * and the keys of InnerLayoutIdLookup. Adding a bound layout means adding it to all four. Without
 * its SparseIntArray entry, getDataBinder returns null for it. Without its InnerLayoutIdLookup
 * entry, getLayoutId returns 0 for its tag. The class has no instance fields, and its static
 * tables are only written by the static initializers.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local numbers start at 1 rather than 0 because SparseIntArray.get returns 0 for a missing key,
   * and getDataBinder treats 0 as a layout it does not handle. The values only need to be distinct
   * and positive: the switch needs distinct constants to compile, and the lookup test is > 0. They
   * follow the sorted order of the layout resource names.
   */
  private static final int LAYOUT_ACTIVITYAUTHENTICATION = 1;

  /**
   * activity_c_r_m sorts ahead of activity_change_language because after the shared prefix
   * 'activity_c' the next characters compare '_' (0x5F) with 'h' (0x68). So it takes 2 and
   * activity_change_language takes 3.
   */
  private static final int LAYOUT_ACTIVITYCRM = 2;

  private static final int LAYOUT_ACTIVITYCHANGELANGUAGE = 3;

  private static final int LAYOUT_ACTIVITYCHOSSEAPP = 4;

  private static final int LAYOUT_ACTIVITYCOURSE = 5;

  private static final int LAYOUT_ACTIVITYCOURSEDETAIL = 6;

  private static final int LAYOUT_ACTIVITYEMAILPHONEVERIFICATION = 7;

  private static final int LAYOUT_ACTIVITYFORGOTPASSCODE = 8;

  private static final int LAYOUT_ACTIVITYHOME = 9;

  private static final int LAYOUT_ACTIVITYPDFVIEW = 10;

  private static final int LAYOUT_ACTIVITYRESETPASSCODE = 11;

  private static final int LAYOUT_ACTIVITYUPLOADPROGRESS = 12;

  /**
   * 13 and 14 are the two dialog_ layouts; dialog_app_theme sorts first because it is a prefix of
   * dialog_app_theme_single_action.
   */
  private static final int LAYOUT_DIALOGAPPTHEME = 13;

  private static final int LAYOUT_DIALOGAPPTHEMESINGLEACTION = 14;

  private static final int LAYOUT_EDITADDRESSSCREEN = 15;

  /**
   * Comes before every fragment_ layout because 'fragmenmt' and 'fragment' share 'fragmen' and
   * then 'm' sorts before 't'. The spelling has to match the R.layout field name and the tag
   * literal 'layout/fragmenmt_new_passcode_0' used below.
   */
  private static final int LAYOUT_FRAGMENMTNEWPASSCODE = 16;

  /**
   * Numbers 17 to 63 belong to the fragment_ layouts, the largest group at 47 entries.
   */
  private static final int LAYOUT_FRAGMENTADDDESCRIPTION = 17;

  private static final int LAYOUT_FRAGMENTADDRECOVERYEMAIL = 18;

  private static final int LAYOUT_FRAGMENTBOTTOMMYCOURSESLIST = 19;

  private static final int LAYOUT_FRAGMENTCHOOSECOURSE = 20;

  private static final int LAYOUT_FRAGMENTCHOOSEFILE = 21;

  private static final int LAYOUT_FRAGMENTCHOOSETOPIC = 22;

  private static final int LAYOUT_FRAGMENTCONFORM = 23;

  private static final int LAYOUT_FRAGMENTCONGRATS = 24;

  private static final int LAYOUT_FRAGMENTCONTACT = 25;

  private static final int LAYOUT_FRAGMENTCOURSEMANAGETAG = 26;

  private static final int LAYOUT_FRAGMENTCOURSESTATS = 27;

  private static final int LAYOUT_FRAGMENTCOURSETAG = 28;

  private static final int LAYOUT_FRAGMENTCREATECONTACT = 29;

  private static final int LAYOUT_FRAGMENTCREATEPASSCODE = 30;

  private static final int LAYOUT_FRAGMENTCREATETAG = 31;

  private static final int LAYOUT_FRAGMENTDEATAILNOTE = 32;

  private static final int LAYOUT_FRAGMENTEDITTAG = 33;

  private static final int LAYOUT_FRAGMENTENTERLESSONTITLE = 34;

  private static final int LAYOUT_FRAGMENTFORGOTPASSCODE = 35;

  private static final int LAYOUT_FRAGMENTHOME = 36;

  private static final int LAYOUT_FRAGMENTLOGINOPTION = 37;

  private static final int LAYOUT_FRAGMENTLOGINPASSCODE = 38;

  private static final int LAYOUT_FRAGMENTMANAGETAG = 39;

  private static final int LAYOUT_FRAGMENTNEWCRM = 40;

  private static final int LAYOUT_FRAGMENTOTPCONFROM = 41;

  private static final int LAYOUT_FRAGMENTPAGE = 42;

  private static final int LAYOUT_FRAGMENTPASSCODE = 43;

  private static final int LAYOUT_FRAGMENTPASSCODERECOVERED = 44;

  private static final int LAYOUT_FRAGMENTPRIVACYPOLICY = 45;

  private static final int LAYOUT_FRAGMENTPRIVATECONTENT = 46;

  private static final int LAYOUT_FRAGMENTRECENTACTIVITIES = 47;

  private static final int LAYOUT_FRAGMENTRECOVERYCODE = 48;

  private static final int LAYOUT_FRAGMENTRECOVERYEMAIL = 49;

  private static final int LAYOUT_FRAGMENTRESETPASSWORD = 50;

  private static final int LAYOUT_FRAGMENTSETTING = 51;

  private static final int LAYOUT_FRAGMENTSIGNUP = 52;

  private static final int LAYOUT_FRAGMENTSMSCONFIRMATION = 53;

  private static final int LAYOUT_FRAGMENTSTORE = 54;

  private static final int LAYOUT_FRAGMENTSUBCOMMENT = 55;

  private static final int LAYOUT_FRAGMENTSWITCHAPP = 56;

  private static final int LAYOUT_FRAGMENTTAGPARENT = 57;

  private static final int LAYOUT_FRAGMENTTERMCOND = 58;

  private static final int LAYOUT_FRAGMENTUPLOADCOURSE = 59;

  private static final int LAYOUT_FRAGMENTUPLOADPROGRESS = 60;

  private static final int LAYOUT_FRAGMENTVERIFYEMAIL = 61;

  private static final int LAYOUT_FRAGMENTVIEWEDITCONTACT = 62;

  private static final int LAYOUT_FRAGMENTVIEWEDITNOTES = 63;

  /**
   * Numbers 64 to 69 cover the resource names that begin with layout_; the numbers from 70 onward
   * continue the same sorted sequence.
   */
  private static final int LAYOUT_LAYOUTLOADER = 64;

  private static final int LAYOUT_LAYOUTNEWCRMEMAIL = 65;

  private static final int LAYOUT_LAYOUTNEWCRMNOTIFICATION = 66;

  private static final int LAYOUT_LAYOUTNEWCRMSMS = 67;

  private static final int LAYOUT_LAYOUTNEWCRMVIEW2 = 68;

  private static final int LAYOUT_LAYOUTSHIPPNGADRESS = 69;

  private static final int LAYOUT_LOGINPHONEVIEW = 70;

  /**
   * The new_crm_ names sort after login_ ('n' after 'l') and take 71 and 72.
   */
  private static final int LAYOUT_NEWCRMEDITADDRESSSCREEN = 71;

  private static final int LAYOUT_NEWCRMLAYOUTSHIPPNGADRESS = 72;

  private static final int LAYOUT_PREETTESTLAYOUT = 73;

  /**
   * Row item layouts take the last nine numbers, 74 to 82.
   */
  private static final int LAYOUT_ROWITEMCHIPVIEW = 74;

  private static final int LAYOUT_ROWITEMCONTACT = 75;

  private static final int LAYOUT_ROWITEMCOURSETAG = 76;

  private static final int LAYOUT_ROWITEMLANG = 77;

  private static final int LAYOUT_ROWITEMMANAGETAG = 78;

  private static final int LAYOUT_ROWITEMPLAYERSUBCOMMENTV2 = 79;

  private static final int LAYOUT_ROWITEMRECENTACTIVITIES = 80;

  private static final int LAYOUT_ROWITEMSTORE = 81;

  /**
   * 82 is both the highest local number and the count of bound layouts, which is why
   * INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup.sKeys are both created with a capacity of
   * 82.
   */
  private static final int LAYOUT_ROWITEMVIEWEDITNOTES = 82;

  /**
   * Maps a real R.layout resource id (key) to the local number (value) used by the switch in
   * getDataBinder. A SparseIntArray keeps its int keys sorted and finds them by binary search, so
   * a lookup among 82 entries takes about seven comparisons (2^7 = 128 ≥ 82) with no boxing.
   * Presizing to 82 lets the static block fill it without regrowing.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(82);

  static {
    // Runs once, when DataBinderMapperImpl is first initialized, so the table is full before any
    // getDataBinder call can read it. The order of these puts does not affect lookups, because
    // SparseIntArray keeps its keys sorted by resource id, not by insertion.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_authentication, LAYOUT_ACTIVITYAUTHENTICATION);
    // Pairs the resource spelled activity_c_r_m with LAYOUT_ACTIVITYCRM. The constant's name drops
    // the underscores, but only its value 2 matters to the switch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_c_r_m, LAYOUT_ACTIVITYCRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_language, LAYOUT_ACTIVITYCHANGELANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chosse_app, LAYOUT_ACTIVITYCHOSSEAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_course, LAYOUT_ACTIVITYCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_course_detail, LAYOUT_ACTIVITYCOURSEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_email_phone_verification, LAYOUT_ACTIVITYEMAILPHONEVERIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forgot_passcode, LAYOUT_ACTIVITYFORGOTPASSCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pdf_view, LAYOUT_ACTIVITYPDFVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reset_passcode, LAYOUT_ACTIVITYRESETPASSCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_upload_progress, LAYOUT_ACTIVITYUPLOADPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_app_theme, LAYOUT_DIALOGAPPTHEME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_app_theme_single_action, LAYOUT_DIALOGAPPTHEMESINGLEACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.edit_address_screen, LAYOUT_EDITADDRESSSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragmenmt_new_passcode, LAYOUT_FRAGMENMTNEWPASSCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_description, LAYOUT_FRAGMENTADDDESCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_recovery_email, LAYOUT_FRAGMENTADDRECOVERYEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bottom_mycourses_list, LAYOUT_FRAGMENTBOTTOMMYCOURSESLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_choose_course, LAYOUT_FRAGMENTCHOOSECOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_choose_file, LAYOUT_FRAGMENTCHOOSEFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_choose_topic, LAYOUT_FRAGMENTCHOOSETOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_conform, LAYOUT_FRAGMENTCONFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_congrats, LAYOUT_FRAGMENTCONGRATS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_contact, LAYOUT_FRAGMENTCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_course_manage_tag, LAYOUT_FRAGMENTCOURSEMANAGETAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_course_stats, LAYOUT_FRAGMENTCOURSESTATS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_course_tag, LAYOUT_FRAGMENTCOURSETAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_contact, LAYOUT_FRAGMENTCREATECONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_passcode, LAYOUT_FRAGMENTCREATEPASSCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_tag, LAYOUT_FRAGMENTCREATETAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_deatail_note, LAYOUT_FRAGMENTDEATAILNOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_tag, LAYOUT_FRAGMENTEDITTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_enter_lesson_title, LAYOUT_FRAGMENTENTERLESSONTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_forgot_passcode, LAYOUT_FRAGMENTFORGOTPASSCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login_option, LAYOUT_FRAGMENTLOGINOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login_passcode, LAYOUT_FRAGMENTLOGINPASSCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_manage_tag, LAYOUT_FRAGMENTMANAGETAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_crm, LAYOUT_FRAGMENTNEWCRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_otp_confrom, LAYOUT_FRAGMENTOTPCONFROM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_page, LAYOUT_FRAGMENTPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_passcode, LAYOUT_FRAGMENTPASSCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_passcode_recovered, LAYOUT_FRAGMENTPASSCODERECOVERED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_privacy_policy, LAYOUT_FRAGMENTPRIVACYPOLICY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_private_content, LAYOUT_FRAGMENTPRIVATECONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recent_activities, LAYOUT_FRAGMENTRECENTACTIVITIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recovery_code, LAYOUT_FRAGMENTRECOVERYCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recovery_email, LAYOUT_FRAGMENTRECOVERYEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reset_password, LAYOUT_FRAGMENTRESETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setting, LAYOUT_FRAGMENTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_signup, LAYOUT_FRAGMENTSIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sms_confirmation, LAYOUT_FRAGMENTSMSCONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_store, LAYOUT_FRAGMENTSTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sub_comment, LAYOUT_FRAGMENTSUBCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_switchapp, LAYOUT_FRAGMENTSWITCHAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tag_parent, LAYOUT_FRAGMENTTAGPARENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_term_cond, LAYOUT_FRAGMENTTERMCOND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_upload_course, LAYOUT_FRAGMENTUPLOADCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_upload_progress, LAYOUT_FRAGMENTUPLOADPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_verify_email, LAYOUT_FRAGMENTVERIFYEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_view_edit_contact, LAYOUT_FRAGMENTVIEWEDITCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_view_edit_notes, LAYOUT_FRAGMENTVIEWEDITNOTES);
    // Here the values pass from the fragment group (up to 63) into the layout_ group (64 onward),
    // continuing the sequence without gaps.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_loader, LAYOUT_LAYOUTLOADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_new_crm_email, LAYOUT_LAYOUTNEWCRMEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_new_crm_notification, LAYOUT_LAYOUTNEWCRMNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_new_crm_sms, LAYOUT_LAYOUTNEWCRMSMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_new_crm_view_2, LAYOUT_LAYOUTNEWCRMVIEW2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_shippng_adress, LAYOUT_LAYOUTSHIPPNGADRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_phone_view, LAYOUT_LOGINPHONEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_crm_edit_address_screen, LAYOUT_NEWCRMEDITADDRESSSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_crm_layout_shippng_adress, LAYOUT_NEWCRMLAYOUTSHIPPNGADRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.preet_test_layout, LAYOUT_PREETTESTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_item_chip_view, LAYOUT_ROWITEMCHIPVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_item_contact, LAYOUT_ROWITEMCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_item_course_tag, LAYOUT_ROWITEMCOURSETAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_item_lang, LAYOUT_ROWITEMLANG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_item_manage_tag, LAYOUT_ROWITEMMANAGETAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_item_player_sub_comment_v2, LAYOUT_ROWITEMPLAYERSUBCOMMENTV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_item_recent_activities, LAYOUT_ROWITEMRECENTACTIVITIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_item_store, LAYOUT_ROWITEMSTORE);
    // Last of the 82 puts. Every LAYOUT_ constant from 1 to 82 appears exactly once as a value in
    // this block, so each case in the switch below can be reached.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_item_view_edit_notes, LAYOUT_ROWITEMVIEWEDITNOTES);
  }

  /**
   * Builds the binding object for a single-root layout. It converts layoutId to a local number and
   * returns null at once if the layout is not listed. Otherwise it requires the root view to carry
   * the exact tag 'layout/<resource name>_0' and constructs the matching BindingImpl with the
   * given component and view. A missing tag throws RuntimeException and a different tag throws
   * IllegalArgumentException, so for a listed layout the only outcomes are a new binding or an
   * exception.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A miss yields 0. For example, a layoutId from a layout without data binding is not a key, so
    // get returns its default of 0 and the method falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive values are local numbers. Unknown layouts skip the tag check below, so an
    // untagged view of an unlisted layout returns null instead of throwing.
    if(localizedLayoutId > 0) {
      // The tag is read from the view passed in, not from any child, and the whole switch compares
      // against this one value.
      final Object tag = view.getTag();
      // A null tag fails here, before the switch, with a RuntimeException rather than the
      // IllegalArgumentException that a wrong non-null tag gets.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case calls equals on a string literal, which accepts any Object. A tag that is not a
      // String, or a String with another suffix, never matches and reaches the throw. There is no
      // default branch: the lookup only yields 1 to 82, and each of those has a case.
      switch(localizedLayoutId) {
        // Worked case: for R.layout.activity_authentication the lookup gives 1 and this case is
        // chosen. A root tag of 'layout/activity_authentication_0' yields an
        // ActivityAuthenticationBindingImpl, while 'layout/activity_authentication_1' skips the
        // return and throws.
        case  LAYOUT_ACTIVITYAUTHENTICATION: {
          if ("layout/activity_authentication_0".equals(tag)) {
            return new ActivityAuthenticationBindingImpl(component, view);
          }
          // The message names the expected layout and appends the received tag by string
          // concatenation, which calls its toString, so the wrong value shows in the exception
          // text.
          throw new IllegalArgumentException("The tag for activity_authentication is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCRM: {
          // The tag keeps the resource name's underscores, activity_c_r_m, while the binding class
          // is ActivityCRMBindingImpl; the comparison uses only the resource form.
          if ("layout/activity_c_r_m_0".equals(tag)) {
            return new ActivityCRMBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_c_r_m is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHANGELANGUAGE: {
          if ("layout/activity_change_language_0".equals(tag)) {
            return new ActivityChangeLanguageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_language is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHOSSEAPP: {
          if ("layout/activity_chosse_app_0".equals(tag)) {
            return new ActivityChosseAppBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_chosse_app is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOURSE: {
          if ("layout/activity_course_0".equals(tag)) {
            return new ActivityCourseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_course is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOURSEDETAIL: {
          if ("layout/activity_course_detail_0".equals(tag)) {
            return new ActivityCourseDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_course_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEMAILPHONEVERIFICATION: {
          if ("layout/activity_email_phone_verification_0".equals(tag)) {
            return new ActivityEmailPhoneVerificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_email_phone_verification is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFORGOTPASSCODE: {
          if ("layout/activity_forgot_passcode_0".equals(tag)) {
            return new ActivityForgotPasscodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_forgot_passcode is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOME: {
          if ("layout/activity_home_0".equals(tag)) {
            return new ActivityHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPDFVIEW: {
          if ("layout/activity_pdf_view_0".equals(tag)) {
            return new ActivityPdfViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pdf_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRESETPASSCODE: {
          if ("layout/activity_reset_passcode_0".equals(tag)) {
            return new ActivityResetPasscodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_reset_passcode is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUPLOADPROGRESS: {
          if ("layout/activity_upload_progress_0".equals(tag)) {
            return new ActivityUploadProgressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_upload_progress is invalid. Received: " + tag);
        }
        // Dialog layouts follow the same rule as the others. The mapper looks only at the resource
        // id and the root tag, not at what kind of screen inflated the view.
        case  LAYOUT_DIALOGAPPTHEME: {
          if ("layout/dialog_app_theme_0".equals(tag)) {
            return new DialogAppThemeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_app_theme is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGAPPTHEMESINGLEACTION: {
          if ("layout/dialog_app_theme_single_action_0".equals(tag)) {
            return new DialogAppThemeSingleActionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_app_theme_single_action is invalid. Received: " + tag);
        }
        case  LAYOUT_EDITADDRESSSCREEN: {
          if ("layout/edit_address_screen_0".equals(tag)) {
            return new EditAddressScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for edit_address_screen is invalid. Received: " + tag);
        }
        // The tag literal spells the resource name exactly as 'fragmenmt_new_passcode'. Matching
        // is character for character and case-sensitive, so no near spelling is accepted.
        case  LAYOUT_FRAGMENMTNEWPASSCODE: {
          if ("layout/fragmenmt_new_passcode_0".equals(tag)) {
            return new FragmenmtNewPasscodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragmenmt_new_passcode is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDDESCRIPTION: {
          if ("layout/fragment_add_description_0".equals(tag)) {
            return new FragmentAddDescriptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_description is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDRECOVERYEMAIL: {
          if ("layout/fragment_add_recovery_email_0".equals(tag)) {
            return new FragmentAddRecoveryEmailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_recovery_email is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBOTTOMMYCOURSESLIST: {
          if ("layout/fragment_bottom_mycourses_list_0".equals(tag)) {
            return new FragmentBottomMycoursesListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bottom_mycourses_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHOOSECOURSE: {
          if ("layout/fragment_choose_course_0".equals(tag)) {
            return new FragmentChooseCourseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_choose_course is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHOOSEFILE: {
          if ("layout/fragment_choose_file_0".equals(tag)) {
            return new FragmentChooseFileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_choose_file is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHOOSETOPIC: {
          if ("layout/fragment_choose_topic_0".equals(tag)) {
            return new FragmentChooseTopicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_choose_topic is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONFORM: {
          if ("layout/fragment_conform_0".equals(tag)) {
            return new FragmentConformBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_conform is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONGRATS: {
          if ("layout/fragment_congrats_0".equals(tag)) {
            return new FragmentCongratsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_congrats is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONTACT: {
          if ("layout/fragment_contact_0".equals(tag)) {
            return new FragmentContactBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_contact is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOURSEMANAGETAG: {
          if ("layout/fragment_course_manage_tag_0".equals(tag)) {
            return new FragmentCourseManageTagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_course_manage_tag is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOURSESTATS: {
          if ("layout/fragment_course_stats_0".equals(tag)) {
            return new FragmentCourseStatsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_course_stats is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOURSETAG: {
          if ("layout/fragment_course_tag_0".equals(tag)) {
            return new FragmentCourseTagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_course_tag is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCREATECONTACT: {
          if ("layout/fragment_create_contact_0".equals(tag)) {
            return new FragmentCreateContactBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_create_contact is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCREATEPASSCODE: {
          if ("layout/fragment_create_passcode_0".equals(tag)) {
            return new FragmentCreatePasscodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_create_passcode is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCREATETAG: {
          if ("layout/fragment_create_tag_0".equals(tag)) {
            return new FragmentCreateTagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_create_tag is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDEATAILNOTE: {
          if ("layout/fragment_deatail_note_0".equals(tag)) {
            return new FragmentDeatailNoteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_deatail_note is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEDITTAG: {
          if ("layout/fragment_edit_tag_0".equals(tag)) {
            return new FragmentEditTagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit_tag is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTENTERLESSONTITLE: {
          if ("layout/fragment_enter_lesson_title_0".equals(tag)) {
            return new FragmentEnterLessonTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_enter_lesson_title is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFORGOTPASSCODE: {
          if ("layout/fragment_forgot_passcode_0".equals(tag)) {
            return new FragmentForgotPasscodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_forgot_passcode is invalid. Received: " + tag);
        }
        // This is where getLayoutId's result comes back in: getLayoutId("layout/fragment_home_0")
        // returns R.layout.fragment_home, and passing that id here with a view tagged the same
        // string yields a FragmentHomeBindingImpl.
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGINOPTION: {
          if ("layout/fragment_login_option_0".equals(tag)) {
            return new FragmentLoginOptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login_option is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGINPASSCODE: {
          if ("layout/fragment_login_passcode_0".equals(tag)) {
            return new FragmentLoginPasscodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login_passcode is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMANAGETAG: {
          if ("layout/fragment_manage_tag_0".equals(tag)) {
            return new FragmentManageTagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_manage_tag is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNEWCRM: {
          if ("layout/fragment_new_crm_0".equals(tag)) {
            return new FragmentNewCrmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_new_crm is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOTPCONFROM: {
          if ("layout/fragment_otp_confrom_0".equals(tag)) {
            return new FragmentOtpConfromBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_otp_confrom is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAGE: {
          if ("layout/fragment_page_0".equals(tag)) {
            return new FragmentPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_page is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPASSCODE: {
          if ("layout/fragment_passcode_0".equals(tag)) {
            return new FragmentPasscodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_passcode is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPASSCODERECOVERED: {
          if ("layout/fragment_passcode_recovered_0".equals(tag)) {
            return new FragmentPasscodeRecoveredBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_passcode_recovered is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPRIVACYPOLICY: {
          if ("layout/fragment_privacy_policy_0".equals(tag)) {
            return new FragmentPrivacyPolicyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_privacy_policy is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPRIVATECONTENT: {
          if ("layout/fragment_private_content_0".equals(tag)) {
            return new FragmentPrivateContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_private_content is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECENTACTIVITIES: {
          if ("layout/fragment_recent_activities_0".equals(tag)) {
            return new FragmentRecentActivitiesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_recent_activities is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECOVERYCODE: {
          if ("layout/fragment_recovery_code_0".equals(tag)) {
            return new FragmentRecoveryCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_recovery_code is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECOVERYEMAIL: {
          if ("layout/fragment_recovery_email_0".equals(tag)) {
            return new FragmentRecoveryEmailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_recovery_email is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRESETPASSWORD: {
          if ("layout/fragment_reset_password_0".equals(tag)) {
            return new FragmentResetPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_reset_password is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTING: {
          if ("layout/fragment_setting_0".equals(tag)) {
            return new FragmentSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSIGNUP: {
          if ("layout/fragment_signup_0".equals(tag)) {
            return new FragmentSignupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_signup is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSMSCONFIRMATION: {
          if ("layout/fragment_sms_confirmation_0".equals(tag)) {
            return new FragmentSmsConfirmationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sms_confirmation is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTORE: {
          if ("layout/fragment_store_0".equals(tag)) {
            return new FragmentStoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_store is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSUBCOMMENT: {
          if ("layout/fragment_sub_comment_0".equals(tag)) {
            return new FragmentSubCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sub_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSWITCHAPP: {
          if ("layout/fragment_switchapp_0".equals(tag)) {
            return new FragmentSwitchappBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_switchapp is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTAGPARENT: {
          if ("layout/fragment_tag_parent_0".equals(tag)) {
            return new FragmentTagParentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tag_parent is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTERMCOND: {
          if ("layout/fragment_term_cond_0".equals(tag)) {
            return new FragmentTermCondBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_term_cond is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUPLOADCOURSE: {
          if ("layout/fragment_upload_course_0".equals(tag)) {
            return new FragmentUploadCourseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_upload_course is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUPLOADPROGRESS: {
          if ("layout/fragment_upload_progress_0".equals(tag)) {
            return new FragmentUploadProgressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_upload_progress is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVERIFYEMAIL: {
          if ("layout/fragment_verify_email_0".equals(tag)) {
            return new FragmentVerifyEmailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_verify_email is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIEWEDITCONTACT: {
          if ("layout/fragment_view_edit_contact_0".equals(tag)) {
            return new FragmentViewEditContactBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_view_edit_contact is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIEWEDITNOTES: {
          if ("layout/fragment_view_edit_notes_0".equals(tag)) {
            return new FragmentViewEditNotesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_view_edit_notes is invalid. Received: " + tag);
        }
        // Layouts named layout_ are resolved exactly like screen layouts: their own root view
        // needs the tag 'layout/layout_loader_0'.
        case  LAYOUT_LAYOUTLOADER: {
          if ("layout/layout_loader_0".equals(tag)) {
            return new LayoutLoaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_loader is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTNEWCRMEMAIL: {
          if ("layout/layout_new_crm_email_0".equals(tag)) {
            return new LayoutNewCrmEmailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_new_crm_email is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTNEWCRMNOTIFICATION: {
          if ("layout/layout_new_crm_notification_0".equals(tag)) {
            return new LayoutNewCrmNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_new_crm_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTNEWCRMSMS: {
          if ("layout/layout_new_crm_sms_0".equals(tag)) {
            return new LayoutNewCrmSmsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_new_crm_sms is invalid. Received: " + tag);
        }
        // The resource name itself ends in _2, so the full tag is
        // 'layout/layout_new_crm_view_2_0'. Only the final '_0' is the suffix every tag here
        // carries, and 'layout/layout_new_crm_view_2' without it would throw.
        case  LAYOUT_LAYOUTNEWCRMVIEW2: {
          if ("layout/layout_new_crm_view_2_0".equals(tag)) {
            return new LayoutNewCrmView2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_new_crm_view_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSHIPPNGADRESS: {
          if ("layout/layout_shippng_adress_0".equals(tag)) {
            return new LayoutShippngAdressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_shippng_adress is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINPHONEVIEW: {
          if ("layout/login_phone_view_0".equals(tag)) {
            return new LoginPhoneViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_phone_view is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWCRMEDITADDRESSSCREEN: {
          if ("layout/new_crm_edit_address_screen_0".equals(tag)) {
            return new NewCrmEditAddressScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for new_crm_edit_address_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWCRMLAYOUTSHIPPNGADRESS: {
          if ("layout/new_crm_layout_shippng_adress_0".equals(tag)) {
            return new NewCrmLayoutShippngAdressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for new_crm_layout_shippng_adress is invalid. Received: " + tag);
        }
        case  LAYOUT_PREETTESTLAYOUT: {
          if ("layout/preet_test_layout_0".equals(tag)) {
            return new PreetTestLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for preet_test_layout is invalid. Received: " + tag);
        }
        // Row item layouts get no special handling. Each row's root view must carry its own
        // layout's tag, here 'layout/row_item_chip_view_0', and a row with no tag makes this
        // method throw.
        case  LAYOUT_ROWITEMCHIPVIEW: {
          if ("layout/row_item_chip_view_0".equals(tag)) {
            return new RowItemChipViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_item_chip_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWITEMCONTACT: {
          if ("layout/row_item_contact_0".equals(tag)) {
            return new RowItemContactBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_item_contact is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWITEMCOURSETAG: {
          if ("layout/row_item_course_tag_0".equals(tag)) {
            return new RowItemCourseTagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_item_course_tag is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWITEMLANG: {
          if ("layout/row_item_lang_0".equals(tag)) {
            return new RowItemLangBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_item_lang is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWITEMMANAGETAG: {
          if ("layout/row_item_manage_tag_0".equals(tag)) {
            return new RowItemManageTagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_item_manage_tag is invalid. Received: " + tag);
        }
        // The same applies to a name ending in v2: the expected tag is
        // 'layout/row_item_player_sub_comment_v2_0'.
        case  LAYOUT_ROWITEMPLAYERSUBCOMMENTV2: {
          if ("layout/row_item_player_sub_comment_v2_0".equals(tag)) {
            return new RowItemPlayerSubCommentV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_item_player_sub_comment_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWITEMRECENTACTIVITIES: {
          if ("layout/row_item_recent_activities_0".equals(tag)) {
            return new RowItemRecentActivitiesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_item_recent_activities is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWITEMSTORE: {
          if ("layout/row_item_store_0".equals(tag)) {
            return new RowItemStoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_item_store is invalid. Received: " + tag);
        }
        // Final case, local number 82. A new layout needs a matching case with its own constant,
        // tag literal and binding class. Without one, its number would reach no case and the
        // method would return null.
        case  LAYOUT_ROWITEMVIEWEDITNOTES: {
          if ("layout/row_item_view_edit_notes_0".equals(tag)) {
            return new RowItemViewEditNotesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_item_view_edit_notes is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not in INTERNAL_LAYOUT_ID_LOOKUP. The null tells the caller
    // this mapper has no binding for the layout, not that the view was bad.
    return null;
  }

  /**
   * Array form, for layouts whose content spans several root views. It returns null for a null or
   * empty array and throws RuntimeException when a listed layout's first view has no tag. In every
   * other case it returns null, because no layout in this mapper has a case here. Only views[0] is
   * inspected.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checking the length first keeps views[0] below from throwing ArrayIndexOutOfBoundsException
    // on an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation from resource id to local number as the single-view form, with 0 for
    // unlisted layouts.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the tags on the remaining views are never read.
      final Object tag = views[0].getTag();
      // As in the single-view form, a null tag on a listed layout throws RuntimeException; an
      // unlisted layout never reaches this check.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here, so for any input this method either throws or
    // returns null.
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder: turns a tag string such as 'layout/fragment_home_0'
   * into R.layout.fragment_home by looking it up in InnerLayoutIdLookup.sKeys. The first call also
   * runs that nested class's static initializer, which fills the map.
   */
  @Override
  public int getLayoutId(String tag) {
    // Null is handled before the lookup, so it returns 0 without querying the map. 0 is never a
    // valid Android resource id, so callers can treat it as unknown.
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for an unlisted tag such as 'layout/fragment_home_1'. Keeping the
    // boxed Integer lets that case be told apart from a real id.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxes the id found, or substitutes 0 when the tag was not a key.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name of a binding variable from its numeric id using InnerBrLookup.sKeys, so 6
   * gives 'viewModel' and 0 gives '_all'. Ids outside 0 to 6, such as 7 or -1, are not keys, and
   * SparseArray.get returns null for them; this method passes that null back.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // There is no null check or default here: the SparseArray's null for a missing key is what
    // callers receive.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new one-element list on each call, holding a fresh instance of the mapper from
   * androidx.databinding.library.baseAdapters. The list is built here and not kept by this class.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single mapper added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Fully qualified because that class's simple name is also DataBinderMapperImpl, the same as
    // this class, so an import would clash.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the id-to-name table for binding variables. As a separate static nested class, it is
   * initialized only when sKeys is first read, which in this file happens only in
   * convertBrIdToString, so the strings are built only when a name is first needed.
   */
  private static class InnerBrLookup {
    /**
     * Seven entries, ids 0 through 6, hence the initial capacity of 7. A SparseArray avoids boxing
     * the int keys.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(7);

    static {
      // Id 0 maps to '_all'. The variable names that follow are in sorted order and numbered
      // consecutively from 1.
      sKeys.put(0, "_all");
      sKeys.put(1, "congratsMessage");
      sKeys.put(2, "country");
      sKeys.put(3, "includeViewModel");
      sKeys.put(4, "itemData");
      sKeys.put(5, "position");
      // The highest id is 6; any id above it passed to convertBrIdToString finds no entry.
      sKeys.put(6, "viewModel");
    }
  }

  /**
   * Holds the tag-to-resource-id map used by getLayoutId, loaded lazily on first use like
   * InnerBrLookup. Its keys are exactly the tag literals tested in getDataBinder. So a tag that
   * getLayoutId resolves is also one that getDataBinder accepts for the same layout.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap rounds an initial capacity of 82 up to 128 buckets. With the default load factor of
     * 0.75 the resize threshold is 96, so all 82 puts fit without rehashing.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(82);

    static {
      // Each key is 'layout/' plus the resource name plus '_0', the same form every case in
      // getDataBinder compares against; the value is that layout's R.layout id.
      sKeys.put("layout/activity_authentication_0", R.layout.activity_authentication);
      sKeys.put("layout/activity_c_r_m_0", R.layout.activity_c_r_m);
      sKeys.put("layout/activity_change_language_0", R.layout.activity_change_language);
      sKeys.put("layout/activity_chosse_app_0", R.layout.activity_chosse_app);
      sKeys.put("layout/activity_course_0", R.layout.activity_course);
      sKeys.put("layout/activity_course_detail_0", R.layout.activity_course_detail);
      sKeys.put("layout/activity_email_phone_verification_0", R.layout.activity_email_phone_verification);
      sKeys.put("layout/activity_forgot_passcode_0", R.layout.activity_forgot_passcode);
      sKeys.put("layout/activity_home_0", R.layout.activity_home);
      sKeys.put("layout/activity_pdf_view_0", R.layout.activity_pdf_view);
      sKeys.put("layout/activity_reset_passcode_0", R.layout.activity_reset_passcode);
      sKeys.put("layout/activity_upload_progress_0", R.layout.activity_upload_progress);
      sKeys.put("layout/dialog_app_theme_0", R.layout.dialog_app_theme);
      sKeys.put("layout/dialog_app_theme_single_action_0", R.layout.dialog_app_theme_single_action);
      sKeys.put("layout/edit_address_screen_0", R.layout.edit_address_screen);
      sKeys.put("layout/fragmenmt_new_passcode_0", R.layout.fragmenmt_new_passcode);
      sKeys.put("layout/fragment_add_description_0", R.layout.fragment_add_description);
      sKeys.put("layout/fragment_add_recovery_email_0", R.layout.fragment_add_recovery_email);
      sKeys.put("layout/fragment_bottom_mycourses_list_0", R.layout.fragment_bottom_mycourses_list);
      sKeys.put("layout/fragment_choose_course_0", R.layout.fragment_choose_course);
      sKeys.put("layout/fragment_choose_file_0", R.layout.fragment_choose_file);
      sKeys.put("layout/fragment_choose_topic_0", R.layout.fragment_choose_topic);
      sKeys.put("layout/fragment_conform_0", R.layout.fragment_conform);
      sKeys.put("layout/fragment_congrats_0", R.layout.fragment_congrats);
      sKeys.put("layout/fragment_contact_0", R.layout.fragment_contact);
      sKeys.put("layout/fragment_course_manage_tag_0", R.layout.fragment_course_manage_tag);
      sKeys.put("layout/fragment_course_stats_0", R.layout.fragment_course_stats);
      sKeys.put("layout/fragment_course_tag_0", R.layout.fragment_course_tag);
      sKeys.put("layout/fragment_create_contact_0", R.layout.fragment_create_contact);
      sKeys.put("layout/fragment_create_passcode_0", R.layout.fragment_create_passcode);
      sKeys.put("layout/fragment_create_tag_0", R.layout.fragment_create_tag);
      sKeys.put("layout/fragment_deatail_note_0", R.layout.fragment_deatail_note);
      sKeys.put("layout/fragment_edit_tag_0", R.layout.fragment_edit_tag);
      sKeys.put("layout/fragment_enter_lesson_title_0", R.layout.fragment_enter_lesson_title);
      sKeys.put("layout/fragment_forgot_passcode_0", R.layout.fragment_forgot_passcode);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_login_option_0", R.layout.fragment_login_option);
      sKeys.put("layout/fragment_login_passcode_0", R.layout.fragment_login_passcode);
      sKeys.put("layout/fragment_manage_tag_0", R.layout.fragment_manage_tag);
      sKeys.put("layout/fragment_new_crm_0", R.layout.fragment_new_crm);
      sKeys.put("layout/fragment_otp_confrom_0", R.layout.fragment_otp_confrom);
      sKeys.put("layout/fragment_page_0", R.layout.fragment_page);
      sKeys.put("layout/fragment_passcode_0", R.layout.fragment_passcode);
      sKeys.put("layout/fragment_passcode_recovered_0", R.layout.fragment_passcode_recovered);
      sKeys.put("layout/fragment_privacy_policy_0", R.layout.fragment_privacy_policy);
      sKeys.put("layout/fragment_private_content_0", R.layout.fragment_private_content);
      sKeys.put("layout/fragment_recent_activities_0", R.layout.fragment_recent_activities);
      sKeys.put("layout/fragment_recovery_code_0", R.layout.fragment_recovery_code);
      sKeys.put("layout/fragment_recovery_email_0", R.layout.fragment_recovery_email);
      sKeys.put("layout/fragment_reset_password_0", R.layout.fragment_reset_password);
      sKeys.put("layout/fragment_setting_0", R.layout.fragment_setting);
      sKeys.put("layout/fragment_signup_0", R.layout.fragment_signup);
      sKeys.put("layout/fragment_sms_confirmation_0", R.layout.fragment_sms_confirmation);
      sKeys.put("layout/fragment_store_0", R.layout.fragment_store);
      sKeys.put("layout/fragment_sub_comment_0", R.layout.fragment_sub_comment);
      sKeys.put("layout/fragment_switchapp_0", R.layout.fragment_switchapp);
      sKeys.put("layout/fragment_tag_parent_0", R.layout.fragment_tag_parent);
      sKeys.put("layout/fragment_term_cond_0", R.layout.fragment_term_cond);
      sKeys.put("layout/fragment_upload_course_0", R.layout.fragment_upload_course);
      sKeys.put("layout/fragment_upload_progress_0", R.layout.fragment_upload_progress);
      sKeys.put("layout/fragment_verify_email_0", R.layout.fragment_verify_email);
      sKeys.put("layout/fragment_view_edit_contact_0", R.layout.fragment_view_edit_contact);
      sKeys.put("layout/fragment_view_edit_notes_0", R.layout.fragment_view_edit_notes);
      sKeys.put("layout/layout_loader_0", R.layout.layout_loader);
      sKeys.put("layout/layout_new_crm_email_0", R.layout.layout_new_crm_email);
      sKeys.put("layout/layout_new_crm_notification_0", R.layout.layout_new_crm_notification);
      sKeys.put("layout/layout_new_crm_sms_0", R.layout.layout_new_crm_sms);
      // Again the whole resource name, including its own _2, comes before the '_0' suffix.
      sKeys.put("layout/layout_new_crm_view_2_0", R.layout.layout_new_crm_view_2);
      sKeys.put("layout/layout_shippng_adress_0", R.layout.layout_shippng_adress);
      sKeys.put("layout/login_phone_view_0", R.layout.login_phone_view);
      sKeys.put("layout/new_crm_edit_address_screen_0", R.layout.new_crm_edit_address_screen);
      sKeys.put("layout/new_crm_layout_shippng_adress_0", R.layout.new_crm_layout_shippng_adress);
      sKeys.put("layout/preet_test_layout_0", R.layout.preet_test_layout);
      sKeys.put("layout/row_item_chip_view_0", R.layout.row_item_chip_view);
      sKeys.put("layout/row_item_contact_0", R.layout.row_item_contact);
      sKeys.put("layout/row_item_course_tag_0", R.layout.row_item_course_tag);
      sKeys.put("layout/row_item_lang_0", R.layout.row_item_lang);
      sKeys.put("layout/row_item_manage_tag_0", R.layout.row_item_manage_tag);
      sKeys.put("layout/row_item_player_sub_comment_v2_0", R.layout.row_item_player_sub_comment_v2);
      sKeys.put("layout/row_item_recent_activities_0", R.layout.row_item_recent_activities);
      sKeys.put("layout/row_item_store_0", R.layout.row_item_store);
      // Last of the 82 keys. The two lookup tables and the switch list the same 82 layouts, and a
      // layout added to only one of them resolves in one direction but not the other.
      sKeys.put("layout/row_item_view_edit_notes_0", R.layout.row_item_view_edit_notes);
    }
  }
}

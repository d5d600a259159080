/*
 * Fixed integer ids for data-binding variables, which generated layout bindings use to look up and
 * set each variable. The numbering is one table: the lowercase names run from 1 in alphabetical
 * order, and the ids after them go on from 32. A variable keeps its id only as long as this table
 * stays the same, so renumbering an entry changes which variable a binding sets.
 */
package me.tatarka.bindingcollectionadapter2;

/** Binding variable ids as the data binding compiler generates them for the app: the values of the app mapper's BindingNameMap, the same in every module's BR. */
public class BR {
  /**
   * The data binding library's id that stands for every variable, used when notifying that all
   * properties changed.
   */
  public static final int _all = 0;

  /**
   * Ids from 1 follow the alphabetical order of the variable names.
   */
  public static final int adapter = 1;
  public static final int allCommentClick = 2;
  public static final int authLiveDetailBean = 3;
  public static final int authVideoDetailBean = 4;
  public static final int chatMessageItem = 5;
  public static final int currentView = 6;
  public static final int data = 7;
  public static final int gameConfigResponse = 8;
  public static final int goldListItem = 9;
  public static final int headUrl = 10;
  public static final int headerClick = 11;
  public static final int isShowTime = 12;
  public static final int item = 13;
  public static final int itemBean = 14;
  public static final int itemClick = 15;
  public static final int itemData = 16;
  public static final int listItem = 17;
  public static final int messageListItem = 18;
  public static final int onBindRoleClick = 19;
  public static final int onClearCommand = 20;
  public static final int onFastBindClick = 21;
  public static final int onItemClick = 22;
  public static final int onlyPublisher = 23;
  public static final int onlyPublisherClick = 24;
  public static final int reSendClick = 25;
  public static final int selectionLocked = 26;
  public static final int sortClickCommand = 27;
  public static final int sortOrderType = 28;
  public static final int toolbarViewModel = 29;
  public static final int userExperienceItem = 30;
  public static final int viewModel = 31;

  // variables of layouts outside the app mapper's table (libraryim items)
  public static final int ChatMessageItem = 32;
  /**
   * These capitalized ids differ from their lowercase twins, e.g. CurrentView 33 and currentView
   * 6, so setting one never sets the other.
   */
  public static final int CurrentView = 33;
  public static final int HeadUrl = 34;
  public static final int HeaderClick = 35;
  public static final int IsShowTime = 36;
  public static final int ReSendClick = 37;
  public static final int onHeadClick = 38;
  public static final int onRetryClick = 39;
  public static final int onTextLongClick = 40;
  public static final int showTime = 41;
}

/*
 * Sets the inherited page header and submenu labels for the View search page, then navigates
 * through Entitlements and User.
 */
package eb.applibs.e2e.cs.common;

public class Ent_User_View_SearchUser extends Ent_User_ManageUsers_SearchUser
{
  public static void init()
  {
    sPageHeader = "Entitlements > Search User";
    sSubmenu    = "View";
  }

  public static void open() throws Exception
  {
    init();
    Entitlements.open();
    User.open();
  }

}

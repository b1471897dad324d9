/*
 * Shared constant values for the CS tests: transaction and format types, import format names,
 * required-field counts, role names, login and profile keys and values, audit event labels, and
 * security question data. Almost everything is a literal. The exception is `FILE_PATH_FOR_POSPAY`,
 * which is taken from `BatchDetails` when the class is initialized.
 */
package eb.applibs.e2e.cs.common;

import eb.applibs.e2e.utility.BatchDetails;

/**
 * Declared final, so it cannot be subclassed. All of its members are static constants.
 */
public final class CSConstants 
{
	
	//Transaction Types
	public static final String TRANSACTION_TYPE_ALL	= "All" ; 
	/**
	 * "Any" and "All" are different strings. The Any value lines up with the `*_ANY` import format
	 * names and required-field counts below.
	 */
	public static final String TRANSACTION_TYPE_ANY = "Any" ; 
	public static final String TRANSACTION_TYPE_ISSUE = "Issue" ; 
	public static final String TRANSACTION_TYPE_VOID = "Void" ;
	
	//format type
	public static final String FORMAT_TYPE_DELIMITED 	= "Delimited";
	public static final String FORMAT_TYPE_FIXED_WIDTH = "Fixed Width";
	//import format
	public static final String IMPORT_FORMAT_NAME_FOR_DELIMITED_AND_ANYTYPE    = "tf_delimited_any";
	/**
	 * One import format name exists for each pair of format type (delimited or fixed width) and
	 * transaction type (any, issue or void). Six pairs give six names.
	 */
	public static final String IMPORT_FORMAT_NAME_FOR_FIXEDWIDTH_AND_ANYTYPE 	= "tf_fixed_any";
	public static final String IMPORT_FORMAT_NAME_FOR_DELIMITED_AND_ISSUETYPE 	= "tf_del_issue";
	public static final String IMPORT_FORMAT_NAME_FOR_FIXEDWIDTH_AND_ISSUETYPE  = "tf_fixed_issue";
	public static final String IMPORT_FORMAT_NAME_FOR_DELIMITED_AND_VOIDTYPE 	= "tf_delimited_void";
	public static final String IMPORT_FORMAT_NAME_FOR_FIXEDWIDTH_AND_VOIDTYPE 	= "tf_fixed_void";
	
	//external format for export file
	public static final String COMMON_FORMAT_NAME = "com_frmt";
	
	//Bill Payment Type
	public static final String BILLPAYMENT_TYPE_BUSINESS = "Business";
	public static final String BILLPAYMENT_TYPE_CONSUMER = "Consumer";
	
	//Positive pay number of required fields
	public static final int TOTAL_REQUIRED_FIELDS_VOID_FIXEDWIDTH  = 11;
	/**
	 * Required-field counts are split by transaction type and layout. Fixed width needs more
	 * fields in each case: void 11 against 6, issue 11 against 5, any 19 against 11.
	 */
	public static final int TOTAL_REQUIRED_FIELDS_VOID_DELEMETER   = 6;
	public static final int TOTAL_REQUIRED_FIELDS_ISSUE_FIXEDWIDTH = 11;
	public static final int TOTAL_REQUIRED_FIELDS_ISSUE_DELEMETER  = 5;
	public static final int TOTAL_REQUIRED_FIELDS_ANY_FIXEDWIDTH   = 19;
	public static final int TOTAL_REQUIRED_FIELDS_ANY_DELEMETER    = 11;
	
	
	public static final String COMMON_TEST_FI_ROLE 					= "CommonFIRoleForTest";
	public static final String COMMON_TEST_CUSTOMER_ROLE 			= "CommonCustomerRoleForTest";
	public static final String COMMON_TEST_ROLE 					= "CommonRoleForTest";
	/**
	 * These named booleans let call sites state whether execution is skipped, rather than passing
	 * a bare true or false.
	 */
	public static final boolean SKIP_EXEC_TRUE 						= true;
	public static final boolean SKIP_EXEC_FALSE						= false;
	
	/**
	 * The file size and the transaction amount are held as text, so they are typed or compared as
	 * strings, not numbers.
	 */
	public static final String FILE_SIZE_500 = "500";
	public static final int iValue = 1;
	public static final String TRANSAMT = "100";

	//status
	public static final String STATUS_ACTIVE 	= "Active";
	/**
	 * `STATUS_ALL` is upper case while `AUDIT_EVENT_ALL` is mixed case. The two values are not
	 * interchangeable where text must match exactly.
	 */
	public static final String STATUS_ALL 		= "ALL";
	public static final String STATUS_PENDING 	= "Pending Approval";
	//For FI Setup - Test Migration settings:
	public static final String PRODUCT_NAME 	= "TST_PROD_FOR_BNR_MSG";	
	public static final String NEW_CUST_NAME	= "TST_CUST_FOR_BNR_MSG";
	public static final String NEW_CUST_ID		= "CUST_ID_FOR_BNR_MSG";
	
	// For Audit Verification
	public static final String AUDIT_SERVICE_BANNER_MESSAGE 	= "Banner Message";
	public static final String AUDIT_EVENT_VIEW_IMPORT_REPORT	= "View Import Report";
	public static final String POSITIVE_PAY_FORMAT 				= "Positive Pay Formats";
	public static final String AUDIT_EVENT_EXCEPTION_EDIT  		= "Exception Edit";
	public static final String AUDIT_EVENT_PASSWORD_EDITED  	= "Password edited";
	public static final String AUDIT_EVENT_ALL 	 				= "All";
	
	
	//Miscellaneous
	public static final String KEY_NEW_PWD = "New Password";
	/**
	 * `CustomerLogin` uses these `KEY_*` strings as map keys when reading customer details.
	 * `ChangePassword` reads "New Password" and "Confirm Password" as literal keys, so renaming
	 * these values breaks that match silently.
	 */
	public static final String KEY_CONFIRM_PWD = "Confirm Password";
	public static final String KEY_PASSWORD = "Password";
	public static final String KEY_ORG_ID = "Organization ID";
	public static final String KEY_USER_ID = "User ID";
	public static final String VAL_PASSWORD = "testing";
	public static final String VAL_LAST_NAME = "last name";
	public static final String VAL_FIRST_NAME = "first name";
	public static final String COMMERCIAL_LOAN_ACCOUNT = "Commercial Loan Account";
	public static final String SECURITY_QUESTION = "What is the name of your first pet?";
	public static final String SECURITY_ANSWER = "tomy";
	/**
	 * This holds the same value as `SECURITY_ANSWER`, and `CustomerLogin` types it into the
	 * confirm-answer field. The two must stay equal or the answers will not match.
	 */
	public static final String CONFIRM_SECURITY_QUESTION = "tomy";
	/**
	 * The second question set follows the same rule: the answer and its confirmation carry
	 * identical values.
	 */
	public static final String SECURITY_QUESTION_2 = "What is the name of the High School you attended?";
	public static final String SECURITY_ANSWER_2 = "Geetanjali";
	public static final String CONFIRM_SECURITY_ANSWER_2 = "Geetanjali";
	public static final String PRIMARY_EMAIL_ADDRESS = "auto@mail.com"; 
	
	//Actions
	public static final String ACTION_ISSUE = "Issue";
	public static final String ACTION_PAY_WITH_ISSUE = "Pay With Issue";
	public static final String ACTION_VOID = "Void";
	
	
	public static final String POSITIVE_PAY = "Positive Pay";
	
	public static final int TABLE_ROW_ONE = 1;
	
	public static final String FILE_NAME_FOR_POSPAY = "pospay.txt";
	
	/**
	 * Takes whatever `BatchDetails.sPathOfTestdata` holds when this class is first initialized. It
	 * pairs with `FILE_NAME_FOR_POSPAY` to locate the test file.
	 */
	public static final String FILE_PATH_FOR_POSPAY = BatchDetails.sPathOfTestdata;
	
	/**
	 * These labels are used as lookup keys for settings, in the same way as the `KEY_*` map keys
	 * above.
	 */
	public static final String KEY_POR_AUTH_TYPE 				= "Authentication Type";  
	public static final String KEY_POR_PORTAL_USER_ID 			= "Portal User ID";
	public static final String KEY_POR_SVCS_TYPE 				= "Services Type";
	public static final String KEY_POR_SVC_INTEG_TYPE 			= "Service Integration Type";
	public static final String KEY_POR_ARTIFACT_REQ 			= "Artifact Requirement";
	
	//Keys in preference page
	public static final String KEY_POR_ORG_ID_EDIT_VIEW 		= "Edit Org ID";
	public static final String KEY_POR_USER_ID_EDIT_VIEW 		= "Edit User ID";
	
	//Inquiry type
	public static final String INQUIRY_TYPE_CHECK_STATUS = "Check Status";
	
	//alert type
	public static final String ALERT_TYPE = "ACH Batch Release Requested - Daily Summary";
	//Change Password Values
	public static final String VAL_NEW_PASSWORD                  = "password";
	/**
	 * The new and confirm values must stay identical for the confirm field to match the new
	 * password.
	 */
	public static final String VAL_CONFIRM_PASSWORD              = "password";
	/**
	 * Each `LIST_OPTION_n` goes with `RESPONSEn` of the same number, so reordering one list
	 * without the other mismatches question and answer.
	 */
	public static final String LIST_OPTION_1					= "Pet's name";
	public static final String LIST_OPTION_2					= "Favorite vacation spot";
	public static final String LIST_OPTION_3					= "Favorite sport";
	public static final String LIST_OPTION_4					= "Name of your favorite school teacher";
	public static final String RESPONSE1					= "Petty";
	public static final String RESPONSE2					= "Home";
	public static final String RESPONSE3					= "Base Ball";
	public static final String RESPONSE4					= "Pretty";
	
	public static final String KEY								= "key-321";
	
}

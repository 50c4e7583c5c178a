/*
 * Builds a fixed catalogue of XML script definitions once, in the static initializer, and hands
 * out read-only views of it. The catalogue is a two-level map: connector name to a map of
 * upper-case file names ending in .RSD or .RSB, each holding one script text. The factory methods
 * upper-case a connector name and return an instance whose definitions field points at that
 * connector's inner map. The instance methods then look up, test or list scripts in that map by
 * case-insensitive name. The only connector key ever registered is "HIGHRISE". An unknown name
 * gives an instance with an empty map rather than an error, and no method writes to either map
 * after initialization.
 */
package VeldeRel;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;

/**
 * Instances can only come from forConnector or getHighriseSchema, because the constructor is
 * private. Each instance reads the inner map of exactly one connector, or its own empty map when
 * the connector is unknown. No method changes an instance after it is built, so one instance can
 * be kept and reused for repeated lookups.
 */
public class ConnectorSchemas {
  /**
   * The shared registry from upper-cased connector name to that connector's script table. Static
   * initializers run in textual order, so this declaration must stay above the static block. If it
   * moved below, the block would run while the field was still null and its first put would throw.
   * The only writes to it are in that block, so after class initialization it is only read.
   */
  private static Hashtable<String, Hashtable<String , String>> connectorDefinitions = new Hashtable<String, Hashtable<String, String>>();
  /**
   * Starts as a fresh empty table for every instance. forConnector replaces it with the registered
   * inner map when the connector is known, so an instance for an unknown connector keeps this
   * empty one. In that case getDefinition returns null for every name and getTableNames returns a
   * zero-length array. When replaced, the field holds the same object that sits in
   * connectorDefinitions, not a copy, so all instances for one connector read a single shared
   * table.
   */
  private Hashtable<String, String> definitions = new Hashtable<String, String>();

  /**
   * Empty on purpose: the instance field initializer already supplies an empty table, and
   * forConnector sets the real one after construction. Keeping it private means definitions can
   * only be reached through the factory, which is the only place that swaps in a registered table.
   */
  private ConnectorSchemas(){
  }

  /**
   * Looks a script up by file name, ignoring case, and returns its full XML text, or null when
   * there is no match. The key must include the extension, because the stored keys do. For example
   * "cases.rsd" becomes "CASES.RSD" and is found, but "Cases" becomes "CASES", matches no key, and
   * returns null. hasDefinition relies on this method returning null for every miss.
   */
  public String getDefinition(String name)
  {
    String ret = null;

    // A null or empty name skips the lookup and returns null. Without the null check, toUpperCase
    // would throw NullPointerException. Hashtable also rejects null keys, so a null name could
    // never be passed on to containsKey.
    if(name!=null && name.length()>0){
      String upper = name.toUpperCase(Locale.ROOT);
      // No stored value is null, so a plain get would give the same answer as this check followed
      // by get. The two calls are not atomic, but nothing writes to the table after class
      // initialization, so they cannot disagree.
      if (definitions.containsKey(upper))
      {
        ret = definitions.get(upper);
      }
      return ret;
    }
    else {
      return ret;
    }
  }

  /**
   * True exactly when getDefinition finds a script, with the same rules: case is ignored, the
   * extension is required, and a null or empty name gives false instead of throwing.
   */
  public boolean hasDefinition(String name) {
    return getDefinition(name) != null;
  }


  /**
   * Lists every key in this instance's table, whatever the extension. For the registered connector
   * that is 21 .RSD keys and 6 .RSB keys, 27 in all. The order is whatever Hashtable enumeration
   * yields, which is not the order of insertion, so callers that need a stable order must sort. An
   * unknown connector gives a zero-length array.
   */
  public String[] getTableNames()
  {
    // The enumeration walks the same table whose size sizes the array. Because no code writes to
    // the table once the class is initialized, the number of keys enumerated equals that size and
    // the index never runs past the end.
    Enumeration<String> iter = definitions.keys();
    int count = 0;
    // Sized from the current table, so an empty table yields an empty array rather than null.
    String [] ret = new String[definitions.size()];

    while (iter.hasMoreElements())
    {
      // The post-increment fills slots 0 to size minus 1 in enumeration order, and the loop ends
      // once the enumeration is exhausted.
      ret[count++] = iter.nextElement();
    }

    return ret;
  }

  static{
    // The static block runs once, when the class is first initialized, before any static method
    // here can be called. The JVM's class initialization guarantees that other threads see the
    // finished maps. Each script is appended piece by piece into one builder, copied out with
    // toString, stored under its file-name key, and then the builder is emptied for the next
    // script.
    Hashtable<String, String> table;
    String def;
    // One builder is shared by every script below. The fragments are appended with no line
    // separators, so each stored definition is a single line of XML whose indentation is just the
    // leading spaces inside each fragment.
    StringBuilder sb = new StringBuilder();


      // One inner table holds every script of the single registered connector. Its keys are
      // written already upper-cased with their .RSD or .RSB extension, matching the form
      // getDefinition produces.
      table = new Hashtable<String, String>();
      // The inner table is registered while still empty. This works because the outer map stores
      // the reference, so every later put into the table is visible through the registry. The
      // connector name is upper-cased with Locale.ROOT, the same way isRegistered and forConnector
      // upper-case their argument.
      connectorDefinitions.put("Highrise".toUpperCase(Locale.ROOT), table);

    // Account table script: an info block declaring ten columns, then two set steps, then a GET
    // block only. With no POST, MERGE or DELETE block, only selection is mapped for this table.
    // Unlike the other data tables below, no column carries readonly or required flags here.
    sb.append("<rsb:script>");
    sb.append("     <rsb:info title=\"Account\" desc=\"Retrieve information about the current user\'s account.\">");
    sb.append("         <!-- Column definitions -->");
    // Id is the only column flagged key in this script. The other columns are typed integer,
    // string, boolean or datetime through xs:type.
    sb.append("         <attr   name=\"Id\"            xs:type=\"integer\"    key=\"true\"   desc=\"The unique identifier of the account in Highrise.\"                                                                             />");
    sb.append("         <attr   name=\"Name\"          xs:type=\"string\"                  desc=\"The name the account is registered for.\"                                                                                       />");
    sb.append("         <attr   name=\"Subdomain\"     xs:type=\"string\"                  desc=\"The account\'s subdomain.\"                                                                                                      />");
    sb.append("         <attr   name=\"Plan\"          xs:type=\"string\"                  desc=\"The plan the account was opened with.\"                                                                                         />");
    // Columns whose camel-case name differs from a hyphenated element carry both other:Name and
    // other:elementXPath, each naming that hyphenated element. Columns such as Name and Plan carry
    // neither attribute.
    sb.append("         <attr   name=\"OwnerId\"       xs:type=\"integer\"                 desc=\"The identifier of the account's user.\"                        other:elementXPath=\"/owner-id\"       other:Name=\"owner-id\"       />");
    sb.append("         <attr   name=\"PeopleCount\"   xs:type=\"integer\"                 desc=\"The number of persons maintained in the account.\"             other:elementXPath=\"/people-count\"   other:Name=\"people-count\"   />");
    sb.append("         <attr   name=\"Storage\"       xs:type=\"integer\"                 desc=\"The bytes taken up in the account.\"                           other:elementXPath=\"/storage\"        other:Name=\"storage\"        />");
    sb.append("         <attr   name=\"SSLEnabled\"    xs:type=\"boolean\"                 desc=\"Whether SSL is enabled for the account.\"                      other:elementXPath=\"/ssl_enabled\"    other:Name=\"ssl_enabled\"    />");
    sb.append("         <attr   name=\"CreatedAt\"     xs:type=\"datetime\"                desc=\"The date and time when the account was created.\"              other:elementXPath=\"/created-at\"     other:Name=\"created-at\"     />");
    sb.append("         <attr   name=\"UpdatedAt\"     xs:type=\"datetime\"                desc=\"The date and time when the task category was last updated.\"   other:elementXPath=\"/updated-at\"     other:Name=\"updated-at\"     />");
    sb.append("     </rsb:info>");
    sb.append("     <!-- Check for required values -->");
    // Account is set up with elementmap "/account" and an empty relativexpath. The collection
    // scripts below instead pair a plural path ending in a slash with a singular one, such as
    // "/kases/" and "kase/".
    sb.append("     <rsb:set attr=\"elementmap\" value=\"/account\" />");
    sb.append("     <rsb:set attr=\"relativexpath\" value=\"\" />");
    // The GET block calls highriseadoSelect with output named "out" and pushes that same item.
    // Every table script below uses this call-then-push pattern, so the output and push item names
    // have to match inside each block.
    sb.append("     <rsb:script method=\"GET\">");
    sb.append("         <rsb:call op=\"highriseadoSelect\" output=\"out\">");
    sb.append("             <rsb:push item=\"out\" />");
    sb.append("         </rsb:call>");
    sb.append("     </rsb:script>");
    sb.append(" </rsb:script>");
    // The text is copied out here, before setLength clears the builder. That way the stored string
    // is unaffected when the builder is reused.
    def = sb.toString();
    table.put("ACCOUNT.RSD", def);
    // Clearing is required before the next script starts. Without it, the next definition would
    // begin with this one's whole text, and every later key would hold a growing concatenation of
    // scripts.
    sb.setLength(0);

    // Cases table script: ten columns and the full set of four method blocks, GET, POST, MERGE and
    // DELETE. Each block calls the matching select, insert, update or delete op, so the table is
    // mapped for both reading and writing.
    sb.append("<rsb:script>");
    sb.append("     <rsb:info title=\"Cases\" desc=\"Create, update, delete, and query Cases that are visible to the authenticated user.\">");
    sb.append("         <!-- Column definitions -->");
    // Id is flagged key and readonly. Name is the only column flagged required="true"; every other
    // non-key column has required="false" or no required flag.
    sb.append("         <attr   name=\"Id\"          xs:type=\"integer\"    readonly=\"true\"    key=\"true\"   desc=\"The unique identifier for the case.\"                           other:Name=\"id\"                                                                 />");
    sb.append("         <attr   name=\"Name\"        xs:type=\"string\"     readonly=\"false\"                desc=\"The name of the case.\"                                                                   required=\"true\"                                       />");
    sb.append("         <attr   name=\"IsClosed\"    xs:type=\"boolean\"    readonly=\"true\"                 desc=\"Whether the case is closed. The default is open.\"              other:Name=\"closed-at\"    required=\"false\"   other:elementXPath=\"/closed-at\"    />");
    sb.append("         <attr   name=\"ClosedAt\"    xs:type=\"datetime\"   readonly=\"false\"                desc=\"The date and time when the case was closed.\"                   other:Name=\"closed-at\"    required=\"false\"   other:elementXPath=\"/closed-at\"    />");
    sb.append("         <attr   name=\"VisibleTo\"   xs:type=\"string\"     readonly=\"false\"                desc=\"Who the case is visible to: Everyone, Owner, or NamedGroup.\"   other:Name=\"visible-to\"   required=\"false\"   other:elementXPath=\"/visible-to\"   />");
    sb.append("         <attr   name=\"OwnerId\"     xs:type=\"integer\"    readonly=\"false\"                desc=\"The unique identifier of the owner.\"                           other:Name=\"owner-id\"     required=\"false\"   other:elementXPath=\"/owner-id\"     />");
    sb.append("         <attr   name=\"GroupId\"     xs:type=\"integer\"    readonly=\"false\"                desc=\"The unique identifier of the group.\"                           other:Name=\"group-id\"     required=\"false\"   other:elementXPath=\"/group-id\"     />");
    sb.append("         <attr   name=\"AuthorId\"    xs:type=\"integer\"    readonly=\"false\"                desc=\"The unique identifier of the author.\"                          other:Name=\"author-id\"    required=\"false\"   other:elementXPath=\"/author-id\"    />");
    sb.append("         <attr   name=\"CreatedAt\"   xs:type=\"datetime\"   readonly=\"true\"                 desc=\"The date and time when the case was created.\"                  other:Name=\"created-at\"   required=\"false\"   other:elementXPath=\"/created-at\"   />");
    sb.append("         <attr   name=\"UpdatedAt\"   xs:type=\"datetime\"   readonly=\"true\"                 desc=\"The date and time when the case was last updated.\"             other:Name=\"updated-at\"   required=\"false\"   other:elementXPath=\"/updated-at\"   />");
    sb.append("     </rsb:info>");
    sb.append("     <!-- Check for required values -->");
    // The element map for this table is "/kases/" with relative path "kase/", used as they stand.
    sb.append("     <rsb:set attr=\"elementmap\" value=\"/kases/\" />");
    sb.append("     <rsb:set attr=\"relativexpath\" value=\"kase/\" />");
    sb.append("     <rsb:script method=\"GET\">");
    sb.append("         <rsb:call op=\"highriseadoSelect\" output=\"out\">");
    sb.append("             <rsb:push item=\"out\" />");
    sb.append("         </rsb:call>");
    sb.append("     </rsb:script>");
    // POST maps to highriseadoInsert, MERGE to highriseadoUpdate and DELETE to highriseadoDelete.
    // The same three pairings recur in every script that declares those methods.
    sb.append("     <rsb:script method=\"POST\">");
    sb.append("         <rsb:call op=\"highriseadoInsert\" output=\"out\">");
    sb.append("             <rsb:push item=\"out\" />");
    sb.append("         </rsb:call>");
    sb.append("     </rsb:script>");
    sb.append("     <rsb:script method=\"MERGE\">");
    sb.append("         <rsb:call op=\"highriseadoUpdate\" output=\"out\">");
    sb.append("             <rsb:push item=\"out\" />");
    sb.append("         </rsb:call>");
    sb.append("     </rsb:script>");
    sb.append("     <rsb:script method=\"DELETE\">");
    sb.append("         <rsb:call op=\"highriseadoDelete\" output=\"out\">");
    sb.append("             <rsb:push item=\"out\" />");
    sb.append("         </rsb:call>");
    sb.append("     </rsb:script>");
    sb.append(" </rsb:script>");
    def = sb.toString();
    // Each table key is the upper-case title plus ".RSD", so for example a lookup of "Cases.rsd"
    // reaches this entry.
    table.put("CASES.RSD", def);
    sb.setLength(0);

    // Comments table script: fourteen attr columns, one input parameter and all four method
    // blocks. Body and ParentId are the columns flagged required. Most other columns are readonly,
    // with hyphenated other:Name and other:elementXPath values.
    sb.append("<rsb:script>");
    sb.append("     <rsb:info title=\"Comments\" desc=\"Create, update, delete, and query Comments that are visible to the authenticated user associated with a Note or Email.\">");
    sb.append("         <!-- Column definitions -->");
    // Id here carries other:Select="SELECT_SINGLE". In this file only the Comments, Emails and
    // Notes scripts set that attribute, in each case on their Id column.
    sb.append("         <attr   name=\"Id\"               xs:type=\"integer\"    readonly=\"true\"    key=\"true\"   desc=\"The unique identifier of the comment.\"                            other:Select=\"SELECT_SINGLE\"                                                                                                                                    />");
    sb.append("         <attr   name=\"Body\"             xs:type=\"string\"     readonly=\"false\"                desc=\"The body of the comment.\"                                                                        required=\"true\"                                                                                                                  />");
    sb.append("         <attr   name=\"ParentId\"         xs:type=\"integer\"    readonly=\"false\"                desc=\"The Id of the parent of the comment.\"                                                            required=\"true\"    other:Name=\"parent-id\"         other:elementXPath=\"/parent-id\"                                                />");
    sb.append("         <attr   name=\"SubjectId\"        xs:type=\"integer\"    readonly=\"true\"                 desc=\"The Id of the subject of the comment.\"                                                           required=\"false\"   other:Name=\"subject-id\"        other:elementXPath=\"/subject-id\"                                               />");
    sb.append("         <attr   name=\"SubjectType\"      xs:type=\"string\"     readonly=\"true\"                 desc=\"The subject type of the comment.\"                                                                required=\"false\"   other:Name=\"subject-type\"      other:elementXPath=\"/subject-type\"                                             />");
    sb.append("         <attr   name=\"SubjectName\"      xs:type=\"string\"     readonly=\"true\"                 desc=\"The subject name of the comment.\"                                                                required=\"false\"   other:Name=\"subject-name\"      other:elementXPath=\"/subject-name\"                                             />");
    sb.append("         <attr   name=\"CollectionId\"     xs:type=\"integer\"    readonly=\"true\"                 desc=\"The Id of the collection.\"                                                                       required=\"false\"   other:Name=\"collection-id\"     other:elementXPath=\"/collection-id\"                                            />");
    sb.append("         <attr   name=\"CollectionType\"   xs:type=\"string\"     readonly=\"true\"                 desc=\"The type of the collection.\"                                                                     required=\"false\"   other:Name=\"collection-type\"   other:elementXPath=\"/collection-type\"                                          />");
    sb.append("         <attr   name=\"VisibleTo\"        xs:type=\"string\"     readonly=\"true\"                 desc=\"Who the comment is visible to: Everyone, Owner, or NamedGroup.\"                                  required=\"false\"   other:Name=\"visible-to\"        other:elementXPath=\"/visible-to\"                                               />");
    sb.append("         <attr   name=\"GroupId\"          xs:type=\"integer\"    readonly=\"true\"                 desc=\"The Id of the group.\"                                                                            required=\"false\"   other:Name=\"group-id\"          other:elementXPath=\"/group-id\"                                                 />");
    sb.append("         <attr   name=\"OwnerId\"          xs:type=\"integer\"    readonly=\"true\"                 desc=\"The Id of the owner.\"                                                                            required=\"false\"   other:Name=\"owner-id\"          other:elementXPath=\"/owner-id\"                                                 />");
    sb.append("         <attr   name=\"AuthorId\"         xs:type=\"integer\"    readonly=\"true\"                 desc=\"The Id of the author of the comment.\"                                                            required=\"false\"   other:Name=\"author-id\"         other:elementXPath=\"/author-id\"                                                />");
    sb.append("         <attr   name=\"CreatedAt\"        xs:type=\"datetime\"   readonly=\"true\"                 desc=\"The date and time when the comment was created.\"                                                 required=\"false\"   other:Name=\"created-at\"        other:elementXPath=\"/created-at\"                                               />");
    sb.append("         <attr   name=\"UpdatedAt\"        xs:type=\"datetime\"   readonly=\"true\"                 desc=\"The date and time when the comment was last updated.\"                                            required=\"false\"   other:Name=\"updated-at\"        other:elementXPath=\"/updated-at\"                                               />");
    // ParentType is declared with input rather than attr, so it is a parameter of the script and
    // not a returned column. It has default "note" and allowed values "note,email", and it is the
    // only input among the data tables with a default.
    sb.append("         <input  name=\"ParentType\"       xs:type=\"string\"                                     desc=\"Whether the comment is associated with a note or email.\"                                         required=\"false\"                                                                          default=\"note\"   values=\"note,email\"   />");
    sb.append("     </rsb:info>");
    sb.append("     <!-- Check for required values -->");
    sb.append("     <rsb:set attr=\"elementmap\" value=\"/comments/\" />");
    sb.append("     <rsb:set attr=\"relativexpath\" value=\"comment/\" />");
    sb.append("     <rsb:script method=\"GET\">");
    sb.append("         <rsb:call op=\"highriseadoSelect\" output=\"out\">");
    sb.append("             <rsb:push item=\"out\" />");
    sb.append("         </rsb:call>");
    sb.append("     </rsb:script>");
    sb.append("     <rsb:script method=\"POST\">");
    sb.append("         <rsb:call op=\"highriseadoInsert\" output=\"out\">");
    sb.append("             <rsb:push item=\"out\" />");
    sb.append("         </rsb:call>");
    sb.append("     </rsb:script>");
    sb.append("     <rsb:script method=\"MERGE\">");
    sb.append("         <rsb:call op=\"highriseadoUpdate\" output=\"out\">");
    sb.append("             <rsb:push item=\"out\" />");
    sb.append("         </rsb:call>");
    sb.append("     </rsb:script>");
    sb.append("     <rsb:script method=\"DELETE\">");
    sb.append("         <rsb:call op=\"highriseadoDelete\" output=\"out\">");
    sb.append("             <rsb:push item=\"out\" />");
    sb.append("         </rsb:call>");
    sb.append("     </rsb:script>");
    sb.append(" </rsb:script>");
    def = sb.toString();
    table.put("COMMENTS.RSD", def);
    sb.setLength(0);

    // CustomFields table script: three columns and all four method blocks. The element map is
    // "/subject-fields/" with relative path "subject-field/". Label is the only column flagged
    // required.
    sb.append("<rsb:script>");
    sb.append("     <rsb:info title=\"CustomFields\" desc=\"Return all custom fields used in the account.\">");
    sb.append("         <!-- Column definitions -->");
    sb.append("         <attr   name=\"Id\"      xs:type=\"integer\"   readonly=\"true\"    key=\"true\"   desc=\"The unique identifier of the custom field.\"                                            />");
    sb.append("         <attr   name=\"Label\"   xs:type=\"string\"    readonly=\"false\"                desc=\"The label for the custom field. \"             required=\"true\"                          />");
    // Type lists its allowed values with values="party,deal", the only column in this script that
    // does so.
    sb.append("         <attr   name=\"Type\"    xs:type=\"string\"    readonly=\"true\"                 desc=\"The type for the custom field.\"               required=\"false\"   values=\"party,deal\"   />");
    sb.append("     </rsb:info>");
    sb.append("     <!-- Check for required values -->");
    sb.append("     <rsb:set attr=\"elementmap\" value=\"/subject-fields/\" />");
    sb.append("     <rsb:set attr=\"relativexpath\" value=\"subject-field/\" />");
    sb.append("     <rsb:script method=\"GET\">");
    sb.append("         <rsb:call op=\"highriseadoSelect\" output=\"out\">");
    sb.append("             <rsb:push item=\"out\" />");
    sb.append("         </rsb:call>");
    sb.append("     </rsb:script>");
    sb.append("     <rsb:script method=\"POST\">");
    sb.append("         <rsb:call op=\"highriseadoInsert\" output=\"out\">");
    sb.append("             <rsb:push item=\"out\" />");
    sb.append("         </rsb:call>");
    sb.append("     </rsb:script>");
    sb.append("     <rsb:script method=\"MERGE\">");
    sb.append("         <rsb:call op=\"highriseadoUpdate\" output=\"out\">");
    sb.append("             <rsb:push item=\"out\" />");
    sb.append("         </rsb:call>");
    sb.append("     </rsb:script>");
    sb.append("     <rsb:script method=\"DELETE\">");
    sb.append("         <rsb:call op=\"highriseadoDelete\" output=\"out\">");
    sb.append("             <rsb:push item=\"out\" />");
    sb.append("         </rsb:call>");
    sb.append("     </rsb:script>");
    sb.append(" </rsb:script>");
    def = sb.toString();
    table.put("CUSTOMFIELDS.RSD", def);
    sb.setLength(0);

    // DealCategories table script: seven columns and all four method blocks. Name and Color are
    // both flagged required, and the four columns after them are readonly with hyphenated element
    // names.
    sb.append("<rsb:script>");
    sb.append("     <rsb:info title=\"DealCategories\" desc=\"Create, update, delete, and query Deal Categories.\">");
    sb.append("         <!-- Column definitions -->");
    sb.append("         <attr   name=\"Id\"              xs:type=\"integer\"    readonly=\"true\"    key=\"true\"   desc=\"The unique identifier for the category.\"                                                                                                        />");
    sb.append("         <attr   name=\"Name\"            xs:type=\"string\"     readonly=\"false\"                desc=\"The name of the category.\"                              required=\"true\"                                                                         />");
    sb.append("         <attr   name=\"Color\"           xs:type=\"string\"     readonly=\"false\"                desc=\"The color as a hex value.\"                              required=\"true\"                                                                         />");
    sb.append("         <attr   name=\"AccountId\"       xs:type=\"integer\"    readonly=\"true\"                 desc=\"A reference to the account.\"                            required=\"false\"   other:elementXPath=\"/account-id\"       other:Name=\"account-id\"       />");
    sb.append("         <attr   name=\"ElementsCount\"   xs:type=\"integer\"    readonly=\"true\"                 desc=\"The number of elements in the category.\"                required=\"false\"   other:elementXPath=\"/elements-count\"   other:Name=\"elements-count\"   />");
    sb.append("         <attr   name=\"CreatedAt\"       xs:type=\"datetime\"   readonly=\"true\"                 desc=\"The date and time when this record was created.\"        required=\"false\"   other:elementXPath=\"/created-at\"       other:Name=\"created-at\"       />");
    sb.append("         <attr   name=\"UpdatedAt\"       xs:type=\"datetime\"   readonly=\"true\"                 desc=\"The date and time when this record was last updated.\"   required=\"false\"   other:elementXPath=\"/updated-at\"       other:Name=\"updated-at\"       />");
    sb.append("     </rsb:info>");
    sb.append("     <!-- Check for required values -->");
    sb.append("     <rsb:set attr=\"elementmap\" value=\"/deal-categories/\" />");
    sb.append("     <rsb:set attr=\"relativexpath\" value=\"deal-category/\" />");
    sb.append("     <rsb:script method=\"GET\">");
    sb.append("         <rsb:call op=\"highriseadoSelect\" output=\"out\">");
    sb.append("             <rsb:push item=\"out\" />");
    sb.append("         </rsb:call>");
    sb.append("     </rsb:script>");
    sb.append("     <rsb:script method=\"POST\">");
    sb.append("         <rsb:call op=\"highriseadoInsert\" output=\"out\">");
    sb.append("             <rsb:push item=\"out\" />");
    sb.append("         </rsb:call>");
    sb.append("     </rsb:script>");
    sb.append("     <rsb:script method=\"MERGE\">");
    sb.append("         <rsb:call op=\"highriseadoUpdate\" output=\"out\">");
    sb.append("             <rsb:push item=\"out\" />");
    sb.append("         </rsb:call>");
    sb.append("     </rsb:script>");
    sb.append("     <rsb:script method=\"DELETE\">");
    sb.append("         <rsb:call op=\"highriseadoDelete\" output=\"out\">");
    sb.append("             <rsb:push item=\"out\" />");
    sb.append("         </rsb:call>");
    sb.append("     </rsb:script>");
    sb.append(" </rsb:script>");
    def = sb.toString();
    table.put("DEALCATEGORIES.RSD", def);
    sb.setLength(0);

    // Deletions table script: three readonly columns and a GET block only, so the table is mapped
    // for selection alone.
    sb.append("<rsb:script>");
    sb.append("     <rsb:info title=\"Deletions\" desc=\"Query deleted resources.\">");
    sb.append("         <!-- Column definitions -->");
    sb.append("         <attr   name=\"Id\"          xs:type=\"integer\"    readonly=\"true\"   key=\"true\"   desc=\"The unique identifier of the deleted resource.\"                                                  />");
    sb.append("         <attr   name=\"Type\"        xs:type=\"string\"     readonly=\"true\"                desc=\"The type of resource.\"                              required=\"false\"                             />");
    // DeletedAt carries other:Name but no other:elementXPath, unlike most hyphen-mapped columns in
    // this file.
    sb.append("         <attr   name=\"DeletedAt\"   xs:type=\"datetime\"   readonly=\"true\"                desc=\"The date and time when the resource was deleted.\"   required=\"false\"   other:Name=\"deleted-at\"   />");
    sb.append("     </rsb:info>");
    sb.append("     <!-- Check for required values -->");
    sb.append("     <rsb:set attr=\"elementmap\" value=\"/deletions/\" />");
    sb.append("     <rsb:set attr=\"relativexpath\" value=\"deletion/\" />");
    sb.append("     <rsb:script method=\"GET\">");
    sb.append("         <rsb:call op=\"highriseadoSelect\" output=\"out\">");
    sb.append("             <rsb:push item=\"out\" />");
    sb.append("         </rsb:call>");
    sb.append("     </rsb:script>");
    sb.append(" </rsb:script>");
    def = sb.toString();
    table.put("DELETIONS.RSD", def);
    sb.setLength(0);

    // Emails table script: fourteen columns and a GET block only. No column here carries readonly
    // or required flags.
    sb.append("<rsb:script>");
    sb.append("     <rsb:info title=\"Emails\" desc=\"Query Emails that are visible to the authenticated user and related to a specific Person, Company, Case, or Deal.\">");
    sb.append("         <!-- Column definitions -->");
    // Id combines key="true" with other:Select="SELECT_SINGLE", the same pairing used on the Id
    // columns of Comments and Notes.
    sb.append("         <attr   name=\"Id\"               xs:type=\"integer\"    key=\"true\"   other:Select=\"SELECT_SINGLE\"   desc=\"The unique identifier of the email.\"                                                                                                                        />");
    sb.append("         <attr   name=\"Title\"            xs:type=\"string\"                                                 desc=\"The title of the email.\"                                                                                                                                    />");
    sb.append("         <attr   name=\"Body\"             xs:type=\"string\"                                                 desc=\"The body of the email.\"                                                                                                                                     />");
    sb.append("         <attr   name=\"AuthorId\"         xs:type=\"integer\"                                                desc=\"The Id of the author of the email.\"                                                   other:elementXPath=\"author-id\"         other:Name=\"author-id\"         />");
    sb.append("         <attr   name=\"SubjectId\"        xs:type=\"integer\"                                                desc=\"The Id of the subject of the email.\"                                                  other:elementXPath=\"subject-id\"        other:Name=\"subject-id\"        />");
    sb.append("         <attr   name=\"SubjectType\"      xs:type=\"string\"                                                 desc=\"The subject type of the email. The allowed values are People, Company, Case, Deal.\"   other:elementXPath=\"subject-type\"      other:Name=\"subject-type\"      />");
    sb.append("         <attr   name=\"SubjectName\"      xs:type=\"string\"                                                 desc=\"The subject name of the email.\"                                                       other:elementXPath=\"subject-name\"      other:Name=\"subject-name\"      />");
    sb.append("         <attr   name=\"CollectionId\"     xs:type=\"integer\"                                                desc=\"The Id of the collection.\"                                                            other:elementXPath=\"collection-id\"     other:Name=\"collection-id\"     />");
    sb.append("         <attr   name=\"CollectionType\"   xs:type=\"string\"                                                 desc=\"The type of the collection.\"                                                          other:elementXPath=\"collection-type\"   other:Name=\"collection-type\"   />");
    sb.append("         <attr   name=\"VisibleTo\"        xs:type=\"string\"                                                 desc=\"Who the email is visible to: Everyone, Owner, or NamedGroup.\"                         other:elementXPath=\"visible-to\"        other:Name=\"visible-to\"        />");
    sb.append("         <attr   name=\"OwnerId\"          xs:type=\"integer\"                                                desc=\"The Id of the owner associated with the email.\"                                       other:elementXPath=\"owner-id\"          other:Name=\"owner-id\"          />");
    sb.append("         <attr   name=\"GroupId\"          xs:type=\"integer\"                                                desc=\"The Id of the group associated with the email.\"                                       other:elementXPath=\"group-id\"          other:Name=\"group-id\"          />");
    sb.append("         <attr   name=\"CreatedAt\"        xs:type=\"datetime\"                                               desc=\"The date and time when the email was created.\"                                        other:elementXPath=\"created-at\"        other:Name=\"created-at\"        />");
    sb.append("         <attr   name=\"UpdatedAt\"        xs:type=\"datetime\"                                               desc=\"The date and time when the email was last updated.\"                                   other:elementXPath=\"updated-at\"        other:Name=\"updated-at\"        />");
    sb.append("     </rsb:info>");
    sb.append("     <!-- Check for required values -->");
    sb.append("     <rsb:set attr=\"elementmap\" value=\"/emails/\" />");
    sb.append("     <rsb:set attr=\"relativexpath\" value=\"email/\" />");
    sb.append("     <rsb:script method=\"GET\">");
    sb.append("         <rsb:call op=\"highriseadoSelect\" output=\"out\">");
    sb.append("             <rsb:push item=\"out\" />");
    sb.append("         </rsb:call>");
    sb.append("     </rsb:script>");
    sb.append(" </rsb:script>");
    def = sb.toString();
    table.put("EMAILS.RSD", def);
    sb.setLength(0);

    // Groups table script: two columns, Id as a readonly key and Name as the one required column,
    // with all four method blocks.
    sb.append("<rsb:script>");
    // The \' sequences in these literals are Java escapes for a plain apostrophe, so the stored
    // XML contains an ordinary ' character inside a double-quoted attribute value.
    sb.append("     <rsb:info title=\"Groups\" desc=\"Return a collection of groups. For a more readable representation of a group\'s users, specify the GroupId field when selecting from the Users table. To change group memberships, see the Memberships table.\">");
    sb.append("         <!-- Column definitions -->");
    sb.append("         <attr   name=\"Id\"     xs:type=\"integer\"   readonly=\"true\"    key=\"true\"   desc=\"The unique identifier of the group.\"                     />");
    sb.append("         <attr   name=\"Name\"   xs:type=\"string\"    readonly=\"false\"                desc=\"The name of the group.\"                required=\"true\"   />");
    sb.append("     </rsb:info>");
    sb.append("     <!-- Check for required values -->");
    sb.append("     <rsb:set attr=\"elementmap\" value=\"/groups/\" />");
    sb.append("     <rsb:set attr=\"relativexpath\" value=\"group/\" />");
    sb.append("     <rsb:script method=\"GET\">");
    sb.append("         <rsb:call op=\"highriseadoSelect\" output=\"out\">");
    sb.append("             <rsb:push item=\"out\" />");
    sb.append("         </rsb:call>");
    sb.append("     </rsb:script>");
    sb.append("     <rsb:script method=\"POST\">");
    sb.append("         <rsb:call op=\"highriseadoInsert\" output=\"out\">");
    sb.append("             <rsb:push item=\"out\" />");
    sb.append("         </rsb:call>");
    sb.append("     </rsb:script>");
    sb.append("     <rsb:script method=\"MERGE\">");
    sb.append("         <rsb:call op=\"highriseadoUpdate\" output=\"out\">");
    sb.append("             <rsb:push item=\"out\" />");
    sb.append("         </rsb:call>");
    sb.append("     </rsb:script>");
    sb.append("     <rsb:script method=\"DELETE\">");
    sb.append("         <rsb:call op=\"highriseadoDelete\" output=\"out\">");
    sb.append("             <rsb:push item=\"out\" />");
    sb.append("         </rsb:call>");
    sb.append("     </rsb:script>");
    sb.append(" </rsb:script>");
    def = sb.toString();
    table.put("GROUPS.RSD", def);
    sb.setLength(0);

    // GroupUsers table script: five columns and a GET block only. It uses the same element map and
    // relative path as Groups, plus an extra subRepeatPath setting.
    sb.append("<rsb:script>");
    sb.append("     <rsb:info title=\"GroupUsers\" desc=\"Query the groups created in your account and the users that are associated with the groups.\">");
    sb.append("         <!-- Column definitions -->");
    sb.append("         <attr   name=\"GroupId\"            xs:type=\"integer\"   key=\"true\"   other:Name=\"id\"                         other:elementXPath=\"/id\"                         desc=\"The unique identifier of the group.\"        />");
    sb.append("         <attr   name=\"GroupName\"          xs:type=\"string\"                 other:Name=\"name\"                       other:elementXPath=\"/name\"                       desc=\"The name of the group.\"                     />");
    // GroupId and UserId are both flagged key, making this the only table here with two key
    // columns. The three user columns take their paths from under /users/user/, with other:Name
    // values that join the path segments with underscores.
    sb.append("         <attr   name=\"UserId\"             xs:type=\"integer\"   key=\"true\"   other:Name=\"users_user_id\"              other:elementXPath=\"/users/user/id\"              desc=\"Id of the user belonging to the group.\"     />");
    sb.append("         <attr   name=\"Username\"           xs:type=\"string\"                 other:Name=\"users_user_name\"            other:elementXPath=\"/users/user/name\"            desc=\"Name of the user belonging to the group.\"   />");
    sb.append("         <attr   name=\"UserEmailAddress\"   xs:type=\"string\"                 other:Name=\"users_user_email-address\"   other:elementXPath=\"/users/user/email-address\"   desc=\"Name of the user belonging to the group.\"   />");
    sb.append("     </rsb:info>");
    sb.append("     <!-- Check for required values -->");
    sb.append("     <rsb:set attr=\"elementmap\" value=\"/groups/\" />");
    sb.append("     <rsb:set attr=\"relativexpath\" value=\"group/\" />");
    // subRepeatPath "group/users/user/" appears only in this script. It names the repeated user
    // element nested inside each group, which matches the three user columns' paths.
    sb.append("     <rsb:set attr=\"subRepeatPath\" value=\"group/users/user/\" />");
    sb.append("     <rsb:script method=\"GET\">");
    sb.append("         <rsb:call op=\"highriseadoSelect\" output=\"out\">");
    sb.append("             <rsb:push item=\"out\" />");
    sb.append("         </rsb:call>");
    sb.append("     </rsb:script>");
    sb.append(" </rsb:script>");
    def = sb.toString();
    table.put("GROUPUSERS.RSD", def);
    sb.setLength(0);

    // Memberships table script: five readonly columns and a GET block only. GroupId and UserId
    // carry required="true".
    sb.append("<rsb:script>");
    sb.append("     <rsb:info title=\"Memberships\" desc=\"Query information about your account\'s memberships.\">");
    sb.append("         <!-- Column definitions -->");
    sb.append("         <attr   name=\"Id\"          xs:type=\"integer\"    readonly=\"true\"   key=\"true\"   desc=\"The unique identifier of the membership.\"                                                                                                  />");
    sb.append("         <attr   name=\"GroupId\"     xs:type=\"integer\"    readonly=\"true\"                desc=\"The group identifier of this membership.\"                  other:elementXPath=\"/group-id\"     required=\"true\"    other:Name=\"group-id\"     />");
    sb.append("         <attr   name=\"UserId\"      xs:type=\"integer\"    readonly=\"true\"                desc=\"The user identifier of this membership.\"                   other:elementXPath=\"/user-id\"      required=\"true\"    other:Name=\"user-id\"      />");
    sb.append("         <attr   name=\"CreatedAt\"   xs:type=\"datetime\"   readonly=\"true\"                desc=\"The date and time when the user was added to the group.\"   other:elementXPath=\"/created-at\"   required=\"false\"   other:Name=\"created-at\"   />");
    sb.append("         <attr   name=\"UpdatedAt\"   xs:type=\"datetime\"   readonly=\"true\"                desc=\"The date and time when the membership was last updated.\"   other:elementXPath=\"/updated-at\"   required=\"false\"   other:Name=\"updated-at\"   />");
    sb.append("     </rsb:info>");
    sb.append("     <!-- Check for required values -->");
    sb.append("     <rsb:set attr=\"elementmap\" value=\"/memberships/\" />");
    sb.append("     <rsb:set attr=\"relativexpath\" value=\"membership/\" />");
    sb.append("     <rsb:script method=\"GET\">");
    sb.append("         <rsb:call op=\"highriseadoSelect\" output=\"out\">");
    sb.append("             <rsb:push item=\"out\" />");
    sb.append("         </rsb:call>");
    sb.append("     </rsb:script>");
    sb.append(" </rsb:script>");
    def = sb.toString();
    table.put("MEMBERSHIPS.RSD", def);
    sb.setLength(0);

    // Notes table script: fourteen columns and all four method blocks. Body, SubjectId and
    // SubjectType are the columns flagged required.
    sb.append("<rsb:script>");
    sb.append("     <rsb:info title=\"Notes\" desc=\"Create, update, delete, and query Notes that are visible to the authenticated user and related to a specific Person, Company, Case, or Deal.\">");
    sb.append("         <!-- Column definitions -->");
    sb.append("         <attr   name=\"Id\"               xs:type=\"integer\"    readonly=\"true\"    key=\"true\"   other:Select=\"SELECT_SINGLE\"   desc=\"The unique identifier of the note.\"                                                                                                                                                                                        />");
    sb.append("         <attr   name=\"Title\"            xs:type=\"string\"     readonly=\"true\"                                                desc=\"The title of the note.\"                                                                            required=\"false\"                                                                                                        />");
    sb.append("         <attr   name=\"Body\"             xs:type=\"string\"     readonly=\"false\"                                               desc=\"The body of the note.\"                                                                             required=\"true\"                                                                                                         />");
    sb.append("         <attr   name=\"AuthorId\"         xs:type=\"integer\"    readonly=\"true\"                                                desc=\"The Id of the author of the note.\"                                                                 required=\"false\"   other:Name=\"author-id\"         other:elementXPath=\"/author-id\"                                       />");
    // SubjectId and SubjectType carry other:isUrlParameter="true". These two are the only columns
    // in the whole catalogue with that attribute.
    sb.append("         <attr   name=\"SubjectId\"        xs:type=\"integer\"    readonly=\"true\"                                                desc=\"The Id of the subject of the note. This can be a reference to a person, company, case, or deal.\"   required=\"true\"    other:Name=\"subject-id\"        other:elementXPath=\"/subject-id\"        other:isUrlParameter=\"true\"   />");
    sb.append("         <attr   name=\"SubjectType\"      xs:type=\"string\"     readonly=\"true\"                                                desc=\"The subject type of the note: Person, Company, Case, Deal.\"                                        required=\"true\"    other:Name=\"subject-type\"      other:elementXPath=\"/subject-type\"      other:isUrlParameter=\"true\"   />");
    sb.append("         <attr   name=\"SubjectName\"      xs:type=\"string\"     readonly=\"true\"                                                desc=\"The subject name of the note.\"                                                                     required=\"false\"   other:Name=\"subject-name\"      other:elementXPath=\"/subject-name\"                                    />");
    sb.append("         <attr   name=\"CollectionId\"     xs:type=\"integer\"    readonly=\"true\"                                                desc=\"The Id of the collection associated with the note.\"                                                required=\"false\"   other:Name=\"collection-id\"     other:elementXPath=\"/collection-id\"                                   />");
    sb.append("         <attr   name=\"CollectionType\"   xs:type=\"string\"     readonly=\"true\"                                                desc=\"The type of the collection associated with the note.\"                                              required=\"false\"   other:Name=\"collection-type\"   other:elementXPath=\"/collection-type\"                                 />");
    sb.append("         <attr   name=\"VisibleTo\"        xs:type=\"string\"     readonly=\"true\"                                                desc=\"Who the note is visible to: Everyone, Owner, or NamedGroup.\"                                       required=\"false\"   other:Name=\"visible-to\"        other:elementXPath=\"/visible-to\"                                      />");
    sb.append("         <attr   name=\"OwnerId\"          xs:type=\"integer\"    readonly=\"true\"                                                desc=\"The Id of the owner associated with the note.\"                                                     required=\"false\"   other:Name=\"owner-id\"          other:elementXPath=\"/owner-id\"                                        />");
    sb.append("         <attr   name=\"GroupId\"          xs:type=\"integer\"    readonly=\"true\"                                                desc=\"The Id of the group associated with the note.\"                                                     required=\"false\"   other:Name=\"group-id\"          other:elementXPath=\"/group-id\"                                        />");
    sb.append("         <attr   name=\"CreatedAt\"        xs:type=\"datetime\"   readonly=\"true\"                                                desc=\"The date and time when the note was created.\"                                                      required=\"false\"   other:Name=\"created-at\"        other:elementXPath=\"/created-at\"                                      />");
    sb.append("         <attr   name=\"UpdatedAt\"        xs:type=\"datetime\"   readonly=\"true\"                                                desc=\"The date and time when the note was last updated.\"                                                 required=\"false\"   other:Name=\"updated-at\"        other:elementXPath=\"/updated-at\"                                      />");
    sb.append("     </rsb:info>");
    sb.append("     <!-- Check for required values -->");
    sb.append("     <rsb:set attr=\"elementmap\" value=\"/notes/\" />");
    sb.append("     <rsb:set attr=\"relativexpath\" value=\"note/\" />");
    sb.append("     <rsb:script method=\"GET\">");
    sb.append("         <rsb:call op=\"highriseadoSelect\" output=\"out\">");
    sb.append("             <rsb:push item=\"out\" />");
    sb.append("         </rsb:call>");
    sb.append("     </rsb:script>");
    sb.append("     <rsb:script method=\"POST\">");
    sb.append("         <rsb:call op=\"highriseadoInsert\" output=\"out\">");
    sb.append("             <rsb:push item=\"out\" />");
    sb.append("         </rsb:call>");
    sb.append("     </rsb:script>");
    sb.append("     <rsb:script method=\"MERGE\">");
    sb.append("         <rsb:call op=\"highriseadoUpdate\" output=\"out\">");
    sb.append("             <rsb:push item=\"out\" />");
    sb.append("         </rsb:call>");
    sb.append("     </rsb:script>");
    sb.append("     <rsb:script method=\"DELETE\">");
    sb.append("         <rsb:call op=\"highriseadoDelete\" output=\"out\">");
    sb.append("             <rsb:push item=\"out\" />");
    sb.append("         </rsb:call>");
    sb.append("     </rsb:script>");
    sb.append(" </rsb:script>");
    def = sb.toString();
    table.put("NOTES.RSD", def);
    sb.setLength(0);

    // Sys_Connect script: an info block with no columns and a single call to
    // highriseadoTestConnection. It has no method blocks, and unlike the data tables it declares
    // the rsb namespace on its root element and uses description instead of desc.
    sb.append("<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2\">");
    sb.append("     <rsb:info title=\"Sys_Connect\" description=\"This is a system table that you can use to test a connection.\">");
    sb.append("     </rsb:info>");
    sb.append("     <rsb:call op=\"highriseadoTestConnection\" />");
    sb.append(" </rsb:script>");
    def = sb.toString();
    table.put("SYS_CONNECT.RSD", def);
    sb.setLength(0);

    // Sys_Data script: a generic table whose inputs include a wildcard "*" and a required Table
    // name. Each method block forwards the request to the matching select, insert, update or
    // delete op.
    sb.append("<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2\">");
    sb.append("     <rsb:info title=\"Sys_Data\" description=\"This is a system table that provides data from the specified table. Normally you do not use this table directly. \">");
    // The input named "*" accepts whatever inputs the target table has, while Table is required to
    // name that target.
    sb.append("         <input  name=\"*\"                  desc=\"Input varies depending on the table.\"                     />");
    sb.append("         <input  name=\"Table\"              desc=\"The name of the table.\"                 required=\"true\"   />");
    sb.append("         <input  name=\"SOQL\"                                                                               />");
    sb.append("         <input  name=\"ExternalIdColumn\"                                                                   />");
    sb.append("     </rsb:info>");
    sb.append("     <rsb:script method=\"GET\">");
    // Here each method uses push with op and input="_input" directly, instead of the
    // call-and-push-output pattern of the data tables.
    sb.append("         <rsb:push op=\"highriseadoSelect\" input=\"_input\" />");
    sb.append("     </rsb:script>");
    sb.append("     <rsb:script method=\"POST\">");
    sb.append("         <rsb:push op=\"highriseadoInsert\" input=\"_input\" />");
    sb.append("         <!--<rsb:throw code=400 desc=\"The Insert operation is not currently supported.\"/> -->");
    sb.append("     </rsb:script>");
    sb.append("     <rsb:script method=\"MERGE\">");
    sb.append("         <rsb:push op=\"highriseadoUpdate\" input=\"_input\" />");
    sb.append("         <!-- <rsb:throw code=400 desc=\"The Update operation is not currently supported.\"/> -->");
    sb.append("     </rsb:script>");
    sb.append("     <rsb:script method=\"DELETE\">");
    sb.append("         <rsb:push op=\"highriseadoDelete\" input=\"_input\" />");
    sb.append("         <!--  <rsb:throw code=400 desc=\"The Delete operation is not currently supported.\"/> -->");
    sb.append("     </rsb:script>");
    sb.append(" </rsb:script>");
    def = sb.toString();
    table.put("SYS_DATA.RSD", def);
    sb.setLength(0);

    // Sys_Indexes script: nine index-metadata columns plus a TableName input, all answered by one
    // push of the coreListIndexes op. IsUnique and IsPrimary are typed boolean; the rest have no
    // xs:type.
    sb.append("<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2\">");
    sb.append("  <rsb:info title=\"Sys_Indexes\" description=\"This is a system table that lists the indexes of the table.\">");
    sb.append("    <attr name=\"IndexName\"                    desc=\"The name of the index.\" />");
    sb.append("    <attr name=\"ColumnName\"                   desc=\"The name of the column.\" />");
    sb.append("    <attr name=\"CatalogName\"                  desc=\"The name of the catalog.\" />");
    sb.append("    <attr name=\"SchemaName\"                   desc=\"The name of the schema.\" />");
    sb.append("    <attr name=\"TableName\"                    desc=\"The name of the table.\" />");
    sb.append("    <attr name=\"IsUnique\"   xs:type=\"boolean\" desc=\"Indicates whether the index value is unique.\"/>");
    sb.append("    <attr name=\"IsPrimary\"  xs:type=\"boolean\" desc=\"Indicates whether the column is primary key.\"  />");
    sb.append("    <attr name=\"Type\"                         desc=\"The type of the column.\" />");
    sb.append("    <attr name=\"SortOrder\"                    desc=\"The order used in the collation of the index.\" />");
    sb.append("        <input name=\"TableName\" desc=\"The name of the table to list indexes for.\" />");
    sb.append("  </rsb:info>");
    // This push names a core op rather than one of the highrisead ops used by the data tables.
    sb.append("  <rsb:push op=\"coreListIndexes\" />");
    sb.append("</rsb:script>");
    def = sb.toString();
    table.put("SYS_INDEXES.RSD", def);
    sb.setLength(0);

    // Sys_TableColumns script: seven column-metadata fields plus a TableName input. It makes a
    // single call to highriseadoListColumns with a bare push.
    sb.append("<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2\">");
    sb.append("     <rsb:info title=\"Sys_TableColumns\" description=\"This is a system table that lists the metadata of the table columns.\">");
    sb.append("         <attr   name=\"ColumnName\"       desc=\"The name of the column.\"                                                    />");
    sb.append("         <attr   name=\"IsKey\"            desc=\"Whether or not the column is a key.\"                    xs:type=\"boolean\"   />");
    sb.append("         <attr   name=\"SystemDataType\"   desc=\"The data type of the column.\"                                               />");
    sb.append("         <attr   name=\"IsReadOnly\"       desc=\"Whether or not the column is read-only.\"                xs:type=\"boolean\"   />");
    sb.append("         <attr   name=\"IsNullable\"       desc=\"Whether or not the column is nullable.\"                 xs:type=\"boolean\"   />");
    sb.append("         <attr   name=\"IsDBGenerated\"    desc=\"Whether or not the column will have a default value.\"   xs:type=\"string\"    />");
    sb.append("         <attr   name=\"Description\"      desc=\"The description of the column.\"                                             />");
    sb.append("         <input  name=\"TableName\"        desc=\"The name of the table to describe.\"                                         />");
    sb.append("     </rsb:info>");
    // The bare push, with no item, sits inside the call and emits each result the call produces.
    sb.append("     <rsb:call op=\"highriseadoListColumns\">");
    sb.append("         <rsb:push />");
    sb.append("     </rsb:call>");
    sb.append(" </rsb:script>");
    def = sb.toString();
    table.put("SYS_TABLECOLUMNS.RSD", def);
    sb.setLength(0);

    // Sys_Tables script: five columns describing each table, filled by a call to
    // highriseadoListTables. The column name "TableType#" is kept exactly as written.
    sb.append("<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2\">");
    sb.append("     <rsb:info title=\"Sys_Tables\" description=\"This is a system table that provides a list of tables.\">");
    sb.append("         <attr name=\"Id\" />");
    sb.append("        <attr name=\"SchemaName\" />");
    sb.append("        <attr name=\"CatalogName\" />");
    sb.append("        <attr name=\"TableType#\" />");
    sb.append("        <attr name=\"TableName\" desc=\"The name of the table.\" />");
    sb.append("    </rsb:info>");
    sb.append("     <rsb:call op=\"highriseadoListTables\">");
    sb.append("         <rsb:push />");
    sb.append("     </rsb:call>");
    sb.append(" </rsb:script>");
    def = sb.toString();
    table.put("SYS_TABLES.RSD", def);
    sb.setLength(0);

    // Tags table script: two columns, Id and a required Name, two inputs, and all four method
    // blocks.
    sb.append("<rsb:script>");
    sb.append("     <rsb:info title=\"Tags\" desc=\"Query information about your account\'s tags.\">");
    sb.append("         <!-- Column definitions -->");
    sb.append("         <attr   name=\"Id\"            xs:type=\"integer\"   readonly=\"true\"    key=\"true\"   desc=\"The unique identifier of the tag.\"                                                                                                                      />");
    sb.append("         <attr   name=\"Name\"          xs:type=\"string\"    readonly=\"false\"                desc=\"The name of the tag.\"                                                                                                                 required=\"true\"   />");
    // SubjectType and SubjectId are inputs, not returned columns. SubjectType uses description
    // where the other elements in this script use desc.
    sb.append("         <input  name=\"SubjectType\"   xs:type=\"string\"                                                                               description=\"The subject type of the tag. The allowed values are People, Company, Case, Deal.\"                     />");
    sb.append("         <input  name=\"SubjectId\"     xs:type=\"integer\"                                   desc=\"The Id of the subject of the tag.\"                                                                                                                      />");
    sb.append("     </rsb:info>");
    sb.append("     <!-- Check for required values -->");
    sb.append("     <rsb:set attr=\"elementmap\" value=\"/tags/\" />");
    sb.append("     <rsb:set attr=\"relativexpath\" value=\"tag/\" />");
    sb.append("     <rsb:script method=\"GET\">");
    sb.append("         <rsb:call op=\"highriseadoSelect\" output=\"out\">");
    sb.append("             <rsb:push item=\"out\" />");
    sb.append("         </rsb:call>");
    sb.append("     </rsb:script>");
    sb.append("     <rsb:script method=\"POST\">");
    sb.append("         <rsb:call op=\"highriseadoInsert\" output=\"out\">");
    sb.append("             <rsb:push item=\"out\" />");
    sb.append("         </rsb:call>");
    sb.append("     </rsb:script>");
    sb.append("     <rsb:script method=\"MERGE\">");
    sb.append("         <rsb:call op=\"highriseadoUpdate\" output=\"out\">");
    sb.append("             <rsb:push item=\"out\" />");
    sb.append("         </rsb:call>");
    sb.append("     </rsb:script>");
    sb.append("     <rsb:script method=\"DELETE\">");
    sb.append("         <rsb:call op=\"highriseadoDelete\" output=\"out\">");
    sb.append("             <rsb:push item=\"out\" />");
    sb.append("         </rsb:call>");
    sb.append("     </rsb:script>");
    sb.append(" </rsb:script>");
    def = sb.toString();
    table.put("TAGS.RSD", def);
    sb.setLength(0);

    // TaskCategories table script: seven columns and all four method blocks. Color here, unlike in
    // DealCategories, also carries other:elementXPath and other:Name set to "/color" and "color".
    sb.append("<rsb:script>");
    sb.append("     <rsb:info title=\"TaskCategories\" desc=\"Create, update, delete, and query Task Categories.\">");
    sb.append("         <!-- Column definitions -->");
    sb.append("         <attr   name=\"Id\"              xs:type=\"integer\"    readonly=\"true\"    key=\"true\"   desc=\"The unique identifier of the task category.\"                                                                                                          />");
    sb.append("         <attr   name=\"Name\"            xs:type=\"string\"     readonly=\"false\"                desc=\"The name of the task category.\"                               required=\"true\"                                                                         />");
    sb.append("         <attr   name=\"Color\"           xs:type=\"string\"     readonly=\"false\"                desc=\"The color as a hex value.\"                                    required=\"true\"    other:elementXPath=\"/color\"            other:Name=\"color\"            />");
    sb.append("         <attr   name=\"AccountId\"       xs:type=\"integer\"    readonly=\"true\"                 desc=\"The Id of the account associated with the task category.\"     required=\"false\"   other:elementXPath=\"/account-id\"       other:Name=\"account-id\"       />");
    sb.append("         <attr   name=\"ElementsCount\"   xs:type=\"integer\"    readonly=\"true\"                 desc=\"The number of task categories.\"                               required=\"false\"   other:elementXPath=\"/elements-count\"   other:Name=\"elements-count\"   />");
    sb.append("         <attr   name=\"CreatedAt\"       xs:type=\"datetime\"   readonly=\"true\"                 desc=\"The date and time when the task category was created.\"        required=\"false\"   other:elementXPath=\"/created-at\"       other:Name=\"created-at\"       />");
    sb.append("         <attr   name=\"UpdatedAt\"       xs:type=\"datetime\"   readonly=\"true\"                 desc=\"The date and time when the task category was last updated.\"   required=\"false\"   other:elementXPath=\"/updated-at\"       other:Name=\"updated-at\"       />");
    sb.append("     </rsb:info>");
    sb.append("     <!-- Check for required values -->");
    sb.append("     <rsb:set attr=\"elementmap\" value=\"/task-categories/\" />");
    sb.append("     <rsb:set attr=\"relativexpath\" value=\"task-category/\" />");
    sb.append("     <rsb:script method=\"GET\">");
    sb.append("         <rsb:call op=\"highriseadoSelect\" output=\"out\">");
    sb.append("             <rsb:push item=\"out\" />");
    sb.append("         </rsb:call>");
    sb.append("     </rsb:script>");
    sb.append("     <rsb:script method=\"POST\">");
    sb.append("         <rsb:call op=\"highriseadoInsert\" output=\"out\">");
    sb.append("             <rsb:push item=\"out\" />");
    sb.append("         </rsb:call>");
    sb.append("     </rsb:script>");
    sb.append("     <rsb:script method=\"MERGE\">");
    sb.append("         <rsb:call op=\"highriseadoUpdate\" output=\"out\">");
    sb.append("             <rsb:push item=\"out\" />");
    sb.append("         </rsb:call>");
    sb.append("     </rsb:script>");
    sb.append("     <rsb:script method=\"DELETE\">");
    sb.append("         <rsb:call op=\"highriseadoDelete\" output=\"out\">");
    sb.append("             <rsb:push item=\"out\" />");
    sb.append("         </rsb:call>");
    sb.append("     </rsb:script>");
    sb.append(" </rsb:script>");
    def = sb.toString();
    table.put("TASKCATEGORIES.RSD", def);
    sb.setLength(0);

    // Tasks table script: fourteen columns and a GET block only. AuthorId, OwnerId, Body, Frame
    // and CategoryId are marked readonly="false", and the date and subject columns are readonly.
    sb.append("<rsb:script>");
    sb.append("     <rsb:info title=\"Tasks\" desc=\"Retrieve Tasks created in the account.\">");
    sb.append("         <!-- Column definitions -->");
    sb.append("         <attr   name=\"Id\"            xs:type=\"integer\"    readonly=\"true\"    key=\"true\"   desc=\"The unique identifier of the task.\"                                                                                                                                                             />");
    sb.append("         <attr   name=\"AuthorId\"      xs:type=\"integer\"    readonly=\"false\"                desc=\"The Id of the user that created the task.\"                                                                  required=\"false\"   other:elementXPath=\"/author-id\"      other:Name=\"author-id\"      />");
    sb.append("         <attr   name=\"OwnerId\"       xs:type=\"integer\"    readonly=\"false\"                desc=\"The Id of the user owning the task.\"                                                                        required=\"false\"   other:elementXPath=\"/owner-id\"       other:Name=\"owner-id\"       />");
    sb.append("         <attr   name=\"Body\"          xs:type=\"string\"     readonly=\"false\"                desc=\"The instructions of the task.\"                                                                              required=\"false\"                                                                    />");
    sb.append("         <attr   name=\"Frame\"         xs:type=\"string\"     readonly=\"false\"                desc=\"The description for the deadline of the task, such as today,tomorrow,this_week,next_week,later, overdue.\"   required=\"false\"                                                                    />");
    sb.append("         <attr   name=\"CategoryId\"    xs:type=\"integer\"    readonly=\"false\"                desc=\"The category id of the task.\"                                                                               required=\"false\"   other:elementXPath=\"/category-id\"    other:Name=\"category-id\"    />");
    sb.append("         <attr   name=\"DoneAt\"        xs:type=\"datetime\"   readonly=\"true\"                 desc=\"The date and time when the task was completed.\"                                                             required=\"false\"   other:elementXPath=\"/done-at\"        other:Name=\"done-at\"        />");
    sb.append("         <attr   name=\"DueAt\"         xs:type=\"datetime\"   readonly=\"true\"                 desc=\"The date and time when the task is due for completion.\"                                                     required=\"false\"   other:elementXPath=\"/due-at\"         other:Name=\"due-at\"         />");
    sb.append("         <attr   name=\"AlertAt\"       xs:type=\"datetime\"   readonly=\"true\"                 desc=\"The date and time when the user will be alerted next about the task.\"                                       required=\"false\"   other:elementXPath=\"/alert-at\"       other:Name=\"alert-at\"       />");
    sb.append("         <attr   name=\"SubjectId\"     xs:type=\"integer\"    readonly=\"true\"                 desc=\"The Id of the subject the task is created for.\"                                                             required=\"false\"   other:elementXPath=\"/subject-id\"     other:Name=\"subject-id\"     />");
    sb.append("         <attr   name=\"SubjectName\"   xs:type=\"string\"     readonly=\"true\"                 desc=\"The Name of the subject the task is created for.\"                                                           required=\"false\"   other:elementXPath=\"/subject-name\"   other:Name=\"subject-name\"   />");
    sb.append("         <attr   name=\"SubjectType\"   xs:type=\"string\"     readonly=\"true\"                 desc=\"The subject\'s type. The types are Case,People,Deal,Company\"                                                 required=\"false\"   other:elementXPath=\"/subject-type\"   other:Name=\"subject-type\"   />");
    sb.append("         <attr   name=\"CreatedAt\"     xs:type=\"datetime\"   readonly=\"true\"                 desc=\"The date and time when the task category was created.\"                                                      required=\"false\"   other:elementXPath=\"/created-at\"     other:Name=\"created-at\"     />");
    sb.append("         <attr   name=\"UpdatedAt\"     xs:type=\"datetime\"   readonly=\"true\"                 desc=\"The date and time when the task category was last updated.\"                                                 required=\"false\"   other:elementXPath=\"/updated-at\"     other:Name=\"updated-at\"     />");
    sb.append("     </rsb:info>");
    sb.append("     <!-- Check for required values -->");
    sb.append("     <rsb:set attr=\"elementmap\" value=\"/tasks/\" />");
    sb.append("     <rsb:set attr=\"relativexpath\" value=\"task/\" />");
    sb.append("     <rsb:script method=\"GET\">");
    sb.append("         <rsb:call op=\"highriseadoSelect\" output=\"out\">");
    sb.append("             <rsb:push item=\"out\" />");
    sb.append("         </rsb:call>");
    sb.append("     </rsb:script>");
    sb.append(" </rsb:script>");
    def = sb.toString();
    table.put("TASKS.RSD", def);
    sb.setLength(0);

    // Users table script: six readonly columns and a GET block only. Admin carries other:Name
    // without other:elementXPath.
    sb.append("<rsb:script>");
    sb.append("     <rsb:info title=\"Users\" desc=\"Query information about your account\'s active users.\">");
    sb.append("         <!-- Column definitions -->");
    sb.append("         <attr   name=\"Id\"             xs:type=\"integer\"    readonly=\"true\"   key=\"true\"   desc=\"The unique identifier of the user.\"                                                                                                        />");
    sb.append("         <attr   name=\"Name\"           xs:type=\"string\"     readonly=\"true\"                desc=\"The name of the user.\"                               required=\"false\"                                                                      />");
    sb.append("         <attr   name=\"EmailAddress\"   xs:type=\"string\"     readonly=\"true\"                desc=\"The email address of the user.\"                      required=\"false\"   other:Name=\"email-address\"   other:elementXPath=\"/email-address\"   />");
    sb.append("         <attr   name=\"Admin\"          xs:type=\"boolean\"    readonly=\"true\"                desc=\"Whether the user has admin privileges\"               required=\"false\"   other:Name=\"admin\"                                                 />");
    sb.append("         <attr   name=\"CreatedAt\"      xs:type=\"datetime\"   readonly=\"true\"                desc=\"The date and time when the user was created.\"        required=\"false\"   other:Name=\"created-at\"      other:elementXPath=\"/created-at\"      />");
    sb.append("         <attr   name=\"UpdatedAt\"      xs:type=\"datetime\"   readonly=\"true\"                desc=\"The date and time when the user was last updated.\"   required=\"false\"   other:Name=\"updated-at\"      other:elementXPath=\"/updated-at\"      />");
    sb.append("     </rsb:info>");
    sb.append("     <!-- Check for required values -->");
    sb.append("     <rsb:set attr=\"elementmap\" value=\"/users/\" />");
    sb.append("     <rsb:set attr=\"relativexpath\" value=\"user/\" />");
    sb.append("     <rsb:script method=\"GET\">");
    sb.append("         <rsb:call op=\"highriseadoSelect\" output=\"out\">");
    sb.append("             <rsb:push item=\"out\" />");
    sb.append("         </rsb:call>");
    sb.append("     </rsb:script>");
    sb.append(" </rsb:script>");
    def = sb.toString();
    table.put("USERS.RSD", def);
    sb.setLength(0);


    // The .RSB entries hold operation scripts with input and output parameters instead of table
    // columns, stored under their own extension so they can sit in the same table as the .RSD
    // table scripts. This one declares four inputs, AuthMode defaulting to "web_server", and three
    // outputs.
    sb.append("<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2\">");
    sb.append("     <rsb:info title=\"GetOAuthAccessToken\" description=\"Gets the OAuth access token from Highrise. \">");
    sb.append("         <input  name=\"AuthMode\"            desc=\"The Highrise authentication mode. user_agent or web_server. Default is web_server.\"                                                                                                                                                                                                                                                                                                    default=\"web_server\"   required=\"true\"   />");
    sb.append("         <input  name=\"CallbackUrl\"         desc=\"The URL the user will be redirected to after authorizing your application.\"                                                                                                                                                                                                                                                                                                                                                     />");
    sb.append("         <input  name=\"Verifier\"            desc=\"The verifier token returned by Highrise. Required for only the Web AuthMode.\"                                                                                                                                                                                                                                                                                                                                                   />");
    sb.append("         <input  name=\"State\"               desc=\"This field indicates any state that may be useful to your application upon receipt of the response. Your application receives the same value it sent, as this parameter makes a round-trip to the Highrise authorization server and back. Possible uses include redirecting the user to the correct resource in your site, using nonces, and mitigating cross-site request forgery.\"                                            />");
    sb.append("         <output name=\"OAuthAccessToken\"    desc=\"The OAuth token.\"                                                                                                                                                                                                                                                                                                                                                                                                               />");
    sb.append("         <output name=\"OAuthRefreshToken\"   desc=\"The OAuth refresh token.\"                                                                                                                                                                                                                                                                                                                                                                                                       />");
    sb.append("         <output name=\"ExpiresIn\"           desc=\"The remaining lifetime for the access token in seconds.\"                                                                                                                                                                                                                                                                                                                                                                        />");
    sb.append("     </rsb:info>");
    // Each operation script first sets operationName to its own title and then calls the single
    // highriseadoExecuteOperation op. That shared op can then tell the three operations apart only
    // by this value.
    sb.append("     <rsb:set attr=\"operationName\" value=\"GetOAuthAccessToken\" />");
    sb.append("     <rsb:call op=\"highriseadoExecuteOperation\" out=\"out\">");
    sb.append("         <rsb:push item=\"out\" />");
    sb.append("     </rsb:call>");
    sb.append(" </rsb:script>");
    def = sb.toString();
    table.put("GETOAUTHACCESSTOKEN.RSB", def);
    sb.setLength(0);

    // GetOAuthAuthorizationURL operation script: CallbackUrl is required and State is optional,
    // and the single output is URL. It dispatches through the same operationName-then-execute
    // pattern.
    sb.append("<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2\">");
    sb.append("     <rsb:info title=\"GetOAuthAuthorizationURL\" description=\"Gets the Highrise authorization URL. Access the URL returned in the output in a Web browser. This requests the access token that can be used as part of the connection string to Highrise.\">");
    sb.append("         <input  name=\"CallbackUrl\"   desc=\"The URL that Highrise will return to after the user has authorized your app.\"                                                                                                                                                                                                                                                                                                          required=\"true\"   />");
    sb.append("         <input  name=\"State\"         desc=\"This field indicates any state that may be useful to your application upon receipt of the response. Your application receives the same value it sent, as this parameter makes a round-trip to the Highrise authorization server and back. Possible uses include redirecting the user to the correct resource in your site, using nonces, and mitigating cross-site request forgery.\"                     />");
    sb.append("         <output name=\"URL\"           desc=\"The URL to be entered into a Web browser to obtain the verifier token and authorize the data provider.\"                                                                                                                                                                                                                                                                                                  />");
    sb.append("     </rsb:info>");
    sb.append("     <rsb:set attr=\"operationName\" value=\"GetOAuthAuthorizationURL\" />");
    sb.append("     <rsb:call op=\"highriseadoExecuteOperation\" out=\"out\">");
    sb.append("         <rsb:push item=\"out\" />");
    sb.append("     </rsb:call>");
    sb.append(" </rsb:script>");
    def = sb.toString();
    table.put("GETOAUTHAUTHORIZATIONURL.RSB", def);
    sb.setLength(0);

    // RefreshOAuthAccessToken operation script: OAuthRefreshToken is the one required input, and
    // the same name reappears as an output next to the new access token and ExpiresIn.
    sb.append("<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2\">");
    sb.append("     <rsb:info title=\"RefreshOAuthAccessToken\" description=\"Refreshes the OAuth access token used for authentication with various Highrise services.\">");
    sb.append("         <input  name=\"OAuthRefreshToken\"   desc=\"The refresh token returned with the previous access token.\"                                                                               required=\"true\"   />");
    sb.append("         <output name=\"OAuthAccessToken\"    desc=\"The authentication token returned from Highrise. This can be used in subsequent calls to other operations for this particular service.\"                     />");
    sb.append("         <output name=\"OAuthRefreshToken\"   desc=\"A token that may be used to obtain a new access token.\"                                                                                                     />");
    sb.append("         <output name=\"ExpiresIn\"           desc=\"The remaining lifetime on the access token.\"                                                                                                                />");
    sb.append("     </rsb:info>");
    sb.append("     <rsb:set attr=\"operationName\" value=\"RefreshOAuthAccessToken\" />");
    // The call's out name "toout" differs from the "out" used in the other two operation scripts,
    // and the push inside uses the same "toout" item, so the output and the pushed item stay
    // paired.
    sb.append("     <rsb:call op=\"highriseadoExecuteOperation\" out=\"toout\">");
    sb.append("         <rsb:push item=\"toout\" />");
    sb.append("     </rsb:call>");
    sb.append(" </rsb:script>");
    def = sb.toString();
    table.put("REFRESHOAUTHACCESSTOKEN.RSB", def);
    sb.setLength(0);

    // SYS_ACTIVATELICENSE operation script, flagged other:ishidden="true". It takes two required
    // inputs and pushes the coreInstallLicense op.
    sb.append("<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2\">");
    sb.append("  <rsb:info title=\"SYS_ACTIVATELICENSE\" description=\"\" other:ishidden=\"true\">");
    sb.append("    <input name=\"ProductKey\"   required =\"true\"     desc=\"The product key to be activated.\"/>");
    sb.append("    <input name=\"FileLocation\" required =\"true\"     desc=\"The location to store the license file.\"/>");
    sb.append("  </rsb:info>");
    sb.append("  <rsb:push op=\"coreInstallLicense\"/>");
    sb.append("</rsb:script>");
    def = sb.toString();
    table.put("SYS_ACTIVATELICENSE.RSB", def);
    sb.setLength(0);

    // SYS_CLEARMETADATACACHE operation script, also hidden. CacheType lists six allowed values
    // starting with All, and Name narrows the request to one table or procedure. Neither input is
    // required.
    sb.append("<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2\">");
    sb.append("  <rsb:info title=\"SYS_CLEARMETADATACACHE\" description=\"\" other:ishidden=\"true\">");
    sb.append("    <input name=\"CacheType\" desc=\"The cache type.\" values=\"All,Tables,Views,TableColumns,Procedures,ProcedureParameters\" />");
    sb.append("    <input name=\"Name\" desc=\"The table or procedure name.\"/>");
    sb.append("  </rsb:info>");
    sb.append("  <rsb:push op=\"coreClearMetadataCache\"/>");
    sb.append("</rsb:script>");
    def = sb.toString();
    table.put("SYS_CLEARMETADATACACHE.RSB", def);
    sb.setLength(0);

    // SYS_INSTALLTRIALLICENSE operation script: it pushes the same coreInstallLicense op as
    // SYS_ACTIVATELICENSE, but with three required inputs, Name, Email and FileLocation, instead
    // of ProductKey and FileLocation.
    sb.append("<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2\">");
    sb.append("  <rsb:info title=\"SYS_INSTALLTRIALLICENSE\" description=\"\" other:ishidden=\"true\">");
    sb.append("    <input name=\"Name\"         required =\"true\"     desc=\"The user name.\"/>");
    sb.append("    <input name=\"Email\"        required =\"true\"     desc=\"The user email address.\"/>");
    sb.append("    <input name=\"FileLocation\" required =\"true\"     desc=\"The location to store the license file.\"/>");
    sb.append("  </rsb:info>");
    sb.append("  <rsb:push op=\"coreInstallLicense\"/>");
    sb.append("</rsb:script>");
    def = sb.toString();
    table.put("SYS_INSTALLTRIALLICENSE.RSB", def);
    sb.setLength(0);

    // The sys_extensionColumns script, flagged other:isinternal, declares one string column
    // NextPageToken with columnsize 255 and other:extension "api_call". It has no op of any kind.
    // Its title is mixed-case, but like every key here it is stored upper-case, so a lookup with
    // any casing of "sys_extensionColumns.rsd" finds it.
    sb.append("<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2\">");
    sb.append("  <rsb:info title=\"sys_extensionColumns\" description=\"A list of extension columns\" other:isinternal=\"true\">");
    sb.append("    <attr name=\"NextPageToken\" xs:type=\"string\" columnsize=\"255\" description=\"The token of the next page data.\" other:extension=\"api_call\" />");
    sb.append("  </rsb:info>");
    sb.append("</rsb:script>");
    def = sb.toString();
    table.put("SYS_EXTENSIONCOLUMNS.RSD", def);
    sb.setLength(0);



  }

  /**
   * Reports whether a connector name has a script table, ignoring case, so "highrise" and
   * "HIGHRISE" both give true. Unlike getDefinition, there is no guard: a null name makes
   * toUpperCase throw NullPointerException.
   */
  public static boolean isRegistered(String name)
  {
    // Upper-cased with Locale.ROOT to match the form used when the connector was registered in the
    // static block.
    String upper = name.toUpperCase(Locale.ROOT);
    return connectorDefinitions.containsKey(upper);
  }

  /**
   * Builds an instance for a connector name, ignoring case. A registered name gives an instance
   * reading that connector's shared table; any other name gives one with its own empty table, and
   * no exception is thrown. A null name throws NullPointerException from toUpperCase.
   */
  public static ConnectorSchemas forConnector(String name) throws SchemaException {
    String upper = name.toUpperCase(Locale.ROOT);
    // A new instance is made on every call, but for a registered name each one points at the same
    // inner table.
    ConnectorSchemas ret = new ConnectorSchemas();

    // The table is only swapped in when the name is registered. On a miss the instance keeps the
    // empty table from its field initializer, so the getters return null or an empty array instead
    // of failing.
    if (connectorDefinitions.containsKey(upper)) {
      ret.definitions = connectorDefinitions.get(upper);
    }

    return ret;
  }

  /**
   * Shortcut for the one connector the static block registers. forConnector upper-cases the
   * literal "Highrise" to the registered key, so this call always returns the full 27-entry table.
   */
  public static ConnectorSchemas getHighriseSchema() throws SchemaException
  {
    return forConnector("Highrise");
  }

}

/*
 * Defines string constants for one family of names, each shaped as "ERP:" then a group segment
 * (LOOKUP, BUSINESS, QUERY, BASIS or CONFIG) then an item name, all separated by colons. The class
 * holds no state or methods, so code that needs one of these names reads the static field instead
 * of repeating the literal.
 */
package jzt.erp.middleware.entity;

//NOTE:标记使用类型
public class CacheClassType {

	//NOTE: LOOKUP查询
    public static final String LOOKUP_COMMON = "ERP:LOOKUP:COMMON";
    /**
     * Unlike COMMON, the final segments from here on are mixed case; Java string comparison is
     * case sensitive, so a literal typed elsewhere must match this exact spelling.
     */
    public static final String LOOKUP_DICT = "ERP:LOOKUP:Dict";
    public static final String LOOKUP_ORG = "ERP:LOOKUP:Org";
    public static final String LOOKUP_STAFF = "ERP:LOOKUP:Staff";
    public static final String LOOKUP_OBJCATA = "ERP:LOOKUP:ObjectCatalog";
    public static final String LOOKUP_STORE = "ERP:LOOKUP:Store";
    public static final String LOOKUP_AREA = "ERP:LOOKUP:Area";
    
    //NOTE: 单据业务配置
    public static final String BUSINESS_BUSCONFIG = "ERP:BUSINESS:BusConfig";
    public static final String BUSINESS_BILLDEFINE = "ERP:BUSINESS:BillDefine";
    
    //NOTE: QUERY查询
    public static final String QUERY_SQLSCRIPE = "ERP:QUERY:SqlScripe";
    public static final String QUERY_REPORTQUERYSQLSCRIPE = "ERP:QUERY:ReportQuerySqlScripe";
    
    //NOTE: BASIS基础信息
    public static final String BASIS_CUST = "ERP:BASIS:CUST";
    public static final String BASIS_PROD = "ERP:BASIS:PROD";
    
    //NOTE: 配置信息
    public static final String CONFIG_FORMDEFINE = "ERP:CONFIG:FormDefine";
    public static final String CONFIG_VALIDATEMANAGER = "ERP:CONFIG:ValidateManager";
    public static final String CONFIG_BILLQUERYSIMPLE = "ERP:CONFIG:BillQuerySimple";
    public static final String CONFIG_BILLQUERYEXTEND = "ERP:CONFIG:BillQueryExtend";
    public static final String CONFIG_QUERYCONTROLCONFIG = "ERP:CONFIG:QueryControlConfig";
    
    /**
     * These entries still use the CONFIG segment, so they belong to the same group as the five
     * above despite the blank line.
     */
    public static final String CONFIG_ACTION = "ERP:CONFIG:Action";
    public static final String CONFIG_REPORTTEMPLET = "ERP:CONFIG:ReportTemplet";
    public static final String CONFIG_REPORTBELONG = "ERP:CONFIG:ReportBelong";
    public static final String CONFIG_REGISTER_SERVER = "ERP:CONFIG:RegisterServer";
    public static final String CONFIG_SEARCHFLOW = "ERP:CONFIG:SearchFlow";
    public static final String CONFIG_DDFLOW = "ERP:CONFIG:DDFlow";
}

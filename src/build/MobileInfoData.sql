-- The product info database shipped as src/main/assets/MobileInfoData.sqlite3.
-- Rebuild it after a change: python3 src/build/infodb.py
-- A product is known by the key "InfoType=HiProductMobile | HiType=<device type>". A firmware
-- version of it is one ProductVersion row; its items go into InfoItem.
CREATE TABLE ProductVersion (
    ProductKey TEXT NOT NULL,
    ProductVersion TEXT NOT NULL,
    PRIMARY KEY (ProductKey, ProductVersion)
);
CREATE TABLE InfoItem (
    ProductKey TEXT NOT NULL,
    ProductVersion TEXT NOT NULL,
    ItemKey TEXT NOT NULL,
    Value TEXT NOT NULL,
    PRIMARY KEY (ProductKey, ProductVersion, ItemKey)
);

-- The stand-in earbuds (stubs/com/galvemex/mobilecore/EarbudsStandIn.kt)
INSERT INTO ProductVersion VALUES ('InfoType=HiProductMobile | HiType=EB1', '1.0.0.0');
INSERT INTO ProductVersion VALUES ('InfoType=HiProductMobile | HiType=EB1', '1.1.0.0');
INSERT INTO InfoItem VALUES ('InfoType=HiProductMobile | HiType=EB1', '1.0.0.0', 'ProductName', 'EB1 earbuds');
INSERT INTO InfoItem VALUES ('InfoType=HiProductMobile | HiType=EB1', '1.1.0.0', 'ProductName', 'EB1 earbuds');

-- Schema of allinone.db, the database database/DatabaseHelper copies from the assets on first
-- use. It ships with empty tables: the tables and columns the DAOs read, and my_profile as
-- DBHelper/MyProfileDao define it. Make allinone.db from it with:
--   python3 -c "import sqlite3; sqlite3.connect('allinone.db').executescript(open('allinone.sql').read())"
CREATE TABLE android_metadata (locale TEXT DEFAULT 'en_US');
INSERT INTO android_metadata VALUES ('en_US');

CREATE TABLE flangeboltlength (NPS TEXT,
    no150 TEXT, dia150 TEXT, rf150 TEXT, rtj150 TEXT,
    no300 TEXT, dia300 TEXT, rf300 TEXT, rtj300 TEXT,
    no600 TEXT, dia600 TEXT, rf600 TEXT, rtj600 TEXT,
    no900 TEXT, dia900 TEXT, rf900 TEXT, rtj900 TEXT,
    no1500 TEXT, dia1500 TEXT, rf1500 TEXT, rtj1500 TEXT,
    no2500 TEXT, dia2500 TEXT, rf2500 TEXT, rtj2500 TEXT);

CREATE TABLE directory_icaa (Title TEXT, Street TEXT, City TEXT, State TEXT, Postal TEXT,
    Country TEXT, Phone TEXT, Fax TEXT, Email TEXT, Website TEXT);

CREATE TABLE directory_ironworker_atf_facilities (local TEXT, city TEXT, state TEXT,
    facilityrep TEXT, phone TEXT);

CREATE TABLE directory_plumbing (name TEXT, address TEXT, city TEXT, state TEXT, zipcode TEXT,
    phone TEXT, website TEXT, services TEXT, areaserved TEXT);

CREATE TABLE directory_weldschools_aws (Title TEXT, Address TEXT, City TEXT, State TEXT, Zip TEXT,
    Phone TEXT, Fax TEXT, URL TEXT, Type TEXT, Rep TEXT, Email TEXT);

CREATE TABLE my_profile (id INTEGER PRIMARY KEY AUTOINCREMENT,
    firstName TEXT, lastName TEXT, telePhoneArea TEXT, telePhone3Digit TEXT, telePhone4Digit TEXT,
    emailAddress TEXT, month12Subscription TEXT, month12SubscriptionValidUntil TEXT,
    month1Subscription TEXT, month1SubscriptionValidUntil TEXT);

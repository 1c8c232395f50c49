-- Schema of allinone.db, the database database/DatabaseHelper copies from the assets on first
-- use: the tables and columns the DAOs read, and my_profile as DBHelper/MyProfileDao define it.
-- The bolt chart holds ASME B16.5 stud bolts (inches) by NPS; the directories hold sample rows
-- only. Make allinone.db from it with:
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
-- '-': the class has no such size, or no ring joint flange for it.
INSERT INTO flangeboltlength VALUES ('1/2', '4', '1/2', '2 1/4', '-', '4', '1/2', '2 1/2', '3', '4', '1/2', '3', '3', '4', '3/4', '4 1/4', '4 1/4', '4', '3/4', '4 1/4', '4 1/4', '4', '3/4', '4 3/4', '4 3/4');
INSERT INTO flangeboltlength VALUES ('3/4', '4', '1/2', '2 1/2', '-', '4', '5/8', '3', '3 1/2', '4', '5/8', '3 1/2', '3 1/2', '4', '3/4', '4 1/2', '4 1/2', '4', '3/4', '4 1/2', '4 1/2', '4', '3/4', '5', '5');
INSERT INTO flangeboltlength VALUES ('1', '4', '1/2', '2 1/2', '3', '4', '5/8', '3', '3 1/2', '4', '5/8', '3 1/2', '3 1/2', '4', '7/8', '5', '5', '4', '7/8', '5', '5', '4', '7/8', '5 1/2', '5 1/2');
INSERT INTO flangeboltlength VALUES ('1 1/4', '4', '1/2', '2 3/4', '3 1/4', '4', '5/8', '3 1/4', '3 3/4', '4', '5/8', '3 3/4', '3 3/4', '4', '7/8', '5', '5', '4', '7/8', '5', '5', '4', '1', '6', '6');
INSERT INTO flangeboltlength VALUES ('1 1/2', '4', '1/2', '2 3/4', '3 1/4', '4', '3/4', '3 1/2', '4', '4', '3/4', '4 1/4', '4 1/4', '4', '1', '5 1/2', '5 1/2', '4', '1', '5 1/2', '5 1/2', '4', '1 1/8', '6 3/4', '6 3/4');
INSERT INTO flangeboltlength VALUES ('2', '4', '5/8', '3 1/4', '3 3/4', '8', '5/8', '3 1/2', '4', '8', '5/8', '4 1/4', '4 1/4', '8', '7/8', '5 3/4', '5 3/4', '8', '7/8', '5 3/4', '5 3/4', '8', '1', '7', '7 1/4');
INSERT INTO flangeboltlength VALUES ('2 1/2', '4', '5/8', '3 1/2', '4', '8', '3/4', '4', '4 1/2', '8', '3/4', '4 3/4', '4 3/4', '8', '1', '6 1/4', '6 1/4', '8', '1', '6 1/4', '6 1/4', '8', '1 1/8', '7 3/4', '8');
INSERT INTO flangeboltlength VALUES ('3', '4', '5/8', '3 1/2', '4', '8', '3/4', '4 1/4', '4 3/4', '8', '3/4', '5', '5', '8', '7/8', '5 3/4', '5 3/4', '8', '1 1/8', '7', '7', '8', '1 1/4', '8 3/4', '9');
INSERT INTO flangeboltlength VALUES ('3 1/2', '8', '5/8', '3 1/2', '4', '8', '3/4', '4 1/4', '4 3/4', '8', '7/8', '5 1/2', '5 1/2', '-', '-', '-', '-', '-', '-', '-', '-', '-', '-', '-', '-');
INSERT INTO flangeboltlength VALUES ('4', '8', '5/8', '3 1/2', '4', '8', '3/4', '4 1/2', '5', '8', '7/8', '5 3/4', '5 3/4', '8', '1 1/8', '6 3/4', '6 3/4', '8', '1 1/4', '7 3/4', '7 3/4', '8', '1 1/2', '10', '10 1/4');
INSERT INTO flangeboltlength VALUES ('5', '8', '3/4', '3 3/4', '4 1/4', '8', '3/4', '4 3/4', '5 1/4', '8', '1', '6 1/2', '6 1/2', '8', '1 1/4', '7 1/2', '7 1/2', '8', '1 1/2', '9 3/4', '9 3/4', '8', '1 3/4', '11 3/4', '12 1/4');
INSERT INTO flangeboltlength VALUES ('6', '8', '3/4', '4', '4 1/2', '12', '3/4', '4 3/4', '5 1/2', '12', '1', '6 3/4', '6 3/4', '12', '1 1/8', '7 1/2', '7 3/4', '12', '1 3/8', '10 1/4', '10 1/2', '8', '2', '13 1/2', '14');
INSERT INTO flangeboltlength VALUES ('8', '8', '3/4', '4 1/4', '4 3/4', '12', '7/8', '5 1/2', '6', '12', '1 1/8', '7 1/2', '7 3/4', '12', '1 3/8', '8 1/2', '8 3/4', '12', '1 5/8', '11 1/2', '11 3/4', '12', '2', '15', '15 1/2');
INSERT INTO flangeboltlength VALUES ('10', '12', '7/8', '4 1/2', '5', '16', '1', '6 1/4', '6 3/4', '16', '1 1/4', '8 1/2', '8 1/2', '16', '1 3/8', '9', '9 1/4', '12', '1 7/8', '13 1/4', '13 1/2', '12', '2 1/2', '19 1/4', '20');
INSERT INTO flangeboltlength VALUES ('12', '12', '7/8', '4 3/4', '5 1/4', '16', '1 1/8', '6 3/4', '7 1/4', '20', '1 1/4', '8 3/4', '8 3/4', '20', '1 3/8', '9 3/4', '10', '16', '2', '14 3/4', '15 1/4', '12', '2 3/4', '21 1/4', '22');
INSERT INTO flangeboltlength VALUES ('14', '12', '1', '5 1/4', '5 3/4', '20', '1 1/8', '7', '7 1/2', '20', '1 3/8', '9 1/4', '9 1/4', '20', '1 1/2', '10 1/2', '11', '16', '2 1/4', '16', '16 3/4', '-', '-', '-', '-');
INSERT INTO flangeboltlength VALUES ('16', '16', '1', '5 1/4', '5 3/4', '20', '1 1/4', '7 1/2', '8', '20', '1 1/2', '10', '10', '20', '1 5/8', '11', '11 1/2', '16', '2 1/2', '17 1/2', '18 1/2', '-', '-', '-', '-');
INSERT INTO flangeboltlength VALUES ('18', '16', '1 1/8', '5 3/4', '6 1/4', '24', '1 1/4', '7 3/4', '8 1/4', '20', '1 5/8', '10 3/4', '10 3/4', '20', '1 7/8', '12 3/4', '13 1/4', '16', '2 3/4', '19 1/2', '20 3/4', '-', '-', '-', '-');
INSERT INTO flangeboltlength VALUES ('20', '20', '1 1/8', '6 1/4', '6 3/4', '24', '1 1/4', '8', '8 3/4', '24', '1 5/8', '11 1/4', '11 1/2', '20', '2', '13 3/4', '14 1/4', '16', '3', '21 1/4', '22 1/4', '-', '-', '-', '-');
INSERT INTO flangeboltlength VALUES ('24', '20', '1 1/4', '6 3/4', '7 1/4', '24', '1 1/2', '9', '10', '24', '1 7/8', '13', '13 1/4', '20', '2 1/2', '17 1/4', '18', '16', '3 1/2', '24 1/4', '25 1/2', '-', '-', '-', '-');

CREATE TABLE directory_icaa (Title TEXT, Street TEXT, City TEXT, State TEXT, Postal TEXT,
    Country TEXT, Phone TEXT, Fax TEXT, Email TEXT, Website TEXT);
INSERT INTO directory_icaa VALUES ('Sample Insulation Contractor', '100 Sample St', 'Anytown', 'IL',
    '62701', 'USA', '555-0101', '555-0102', 'info@example.com', 'www.example.com');

CREATE TABLE directory_ironworker_atf_facilities (local TEXT, city TEXT, state TEXT,
    facilityrep TEXT, phone TEXT);
INSERT INTO directory_ironworker_atf_facilities VALUES ('Sample', 'Anytown', 'IL', 'Sample Rep', '555-0103');

CREATE TABLE directory_plumbing (name TEXT, address TEXT, city TEXT, state TEXT, zipcode TEXT,
    phone TEXT, website TEXT, services TEXT, areaserved TEXT);
INSERT INTO directory_plumbing VALUES ('Sample Plumbing Co.', '100 Sample St', 'Anytown', 'IL', '62701',
    '555-0100', 'www.example.com', 'Sample listing', 'Anytown');

CREATE TABLE directory_weldschools_aws (Title TEXT, Address TEXT, City TEXT, State TEXT, Zip TEXT,
    Phone TEXT, Fax TEXT, URL TEXT, Type TEXT, Rep TEXT, Email TEXT);
INSERT INTO directory_weldschools_aws VALUES ('Academy of Welding (Sample)', '100 Sample St', 'Anytown', 'IL',
    '62701', '555-0104', '555-0105', 'www.example.com', 'Sample school', 'Sample Rep', 'info@example.com');
INSERT INTO directory_weldschools_aws VALUES ('Sample Welding School', '200 Sample St', 'Anytown', 'IL',
    '62701', '555-0106', '555-0107', 'www.example.com', 'Sample school', 'Sample Rep', 'info@example.com');

CREATE TABLE my_profile (id INTEGER PRIMARY KEY AUTOINCREMENT,
    firstName TEXT, lastName TEXT, telePhoneArea TEXT, telePhone3Digit TEXT, telePhone4Digit TEXT,
    emailAddress TEXT, month12Subscription TEXT, month12SubscriptionValidUntil TEXT,
    month1Subscription TEXT, month1SubscriptionValidUntil TEXT);

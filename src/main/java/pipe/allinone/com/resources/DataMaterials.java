/*
 * Holds fixed reference tables of engineering materials as public two-dimensional string arrays:
 * two descriptive tables (plastics and metals) and six sheet-metal gauge tables. Each table is a
 * static final field, built once when the class loads, and has no methods, so callers read rows
 * and columns directly by index. The outer index selects a material or gauge row and the inner
 * index selects a column, and the meaning of each column is fixed only by its position in the row.
 * Every cell is a String, including the numbers, so any caller that wants to calculate has to
 * parse them, and the gauge tables also contain non-numeric entries.
 */
package pipe.allinone.com.resources;

/**
 * A final class with only static data; it is never subclassed and has nothing to construct. Each
 * field is final, but that only fixes which array the field points to. Both the outer and inner
 * arrays can still be written through by any caller, and because every caller shares the same
 * instances, a change made by one is seen by all the others.
 */
public final class DataMaterials {
    /**
     * Plastic reference rows, five columns each: full material name, abbreviation, a
     * comma-separated list of other names ("---" where there is none), a prose summary of
     * properties, and a comma-separated list of typical applications. Rows are in alphabetical
     * order by full name, and there are 23 of them. Some abbreviation cells hold more than one
     * code in a single string (for example "PBT, PET"), so a lookup by abbreviation that uses
     * exact equality will miss those rows. Long text cells contain commas and parentheses, which
     * makes splitting on commas unsuitable for recovering separate columns; read the columns by
     * index instead.
     */
    public static final String[][] BookMatPlastics = {
            {"Acetal" , "POM" , "Celcon, Delrin, Hostaform, Lucel" , "Strong, rigid, excellent fatigue resistance, excellent creep resistance, chemical resistance, moisture resistance, naturally opaque white, low/medium cost" , "Bearings, cams, gears, handles, plumbing components, rollers, rotors, slide guides, valves"} ,
            {"Acrylic" , "PMMA" , "Diakon, Oroglas, Lucite, Plexiglas" , "Rigid, brittle, scratch resistant, transparent, optical clarity, low/medium cost" , "Display stands, knobs, lenses, light housings, panels, reflectors, signs, shelves, trays"} ,
            {"Acrylonitrile Butadiene Styrene" , "ABS" , "Cycolac, Magnum, Novodur, Terluran" , "Strong, flexible, low mold shrinkage (tight tolerances), chemical resistance, electroplating capability, naturally opaque, low/medium cost" , "Automotive (consoles, panels, trim, vents), boxes, gauges, housings, inhalors, toys"} ,
            {"Cellulose Acetate" , "CA" , "Dexel, Cellidor, Setilithe" , "Tough, transparent, high cost" , "Handles, eyeglass frames"} ,
            {"Polyamide 6 (Nylon)" , "PA6" , "Akulon, Ultramid, Grilon" , "High strength, fatigue resistance, chemical resistance, low creep, low friction, almost opaque/white, medium/high cost" , "Bearings, bushings, gears, rollers, wheels"} ,
            {"Polyamide 6/6 (Nylon)" , "PA6/6" , "Kopa, Zytel, Radilon" , "High strength, fatigue resistance, chemical resistance, low creep, low friction, almost opaque/white, medium/high cost" , "Handles, levers, small housings, zip ties"} ,
            {"Polyamide 11+12 (Nylon)" , "PA11+12" , "Rilsan, Grilamid" , "High strength, fatigue resistance, chemical resistance, low creep, low friction, almost opaque to clear, very high cost" , "Air filters, eyeglass frames, safety masks"} ,
            {"Polycarbonate" , "PC" , "Calibre, Lexan, Makrolon" , "Very tough, temperature resistance, dimensional stability, transparent, high cost" , "Automotive (panels, lenses, consoles), bottles, containers, housings, light covers, reflectors, safety helmets and shields"} ,
            {"Polyester - Thermoplastic" , "PBT, PET" , "Celanex, Crastin, Lupox, Rynite, Valox" , "Rigid, heat resistance, chemical resistance, medium/high cost" , "Automotive (filters, handles, pumps), bearings, cams, electrical components (connectors, sensors), gears, housings, rollers, switches, valves"} ,
            {"Polyether Sulphone" , "PES" , "Victrex, Udel" , "Tough, very high chemical resistance, clear, very high cost" , "Valves"} ,
            {"Polyetheretherketone" , "PEEKEEK" , "---" , "Strong, thermal stability, chemical resistance, abrasion resistance, low moisture absorption" , "Aircraft components, electrical connectors, pump impellers, seals"} ,
            {"Polyetherimide" , "PEI" , "Ultem" , "Heat resistance, flame resistance, transparent (amber color)" , "Electrical components (connectors, boards, switches), covers, sheilds, surgical tools"} ,
            {"Polyethylene - Low Density" , "LDPE" , "Alkathene, Escorene, Novex" , "Lightweight, tough and flexible, excellent chemical resistance, natural waxy appearance, low cost" , "Kitchenware, housings, covers, and containers"} ,
            {"Polyethylene - High Density" , "HDPE" , "Eraclene, Hostalen, Stamylan" , "Tough and stiff, excellent chemical resistance, natural waxy appearance, low cost" , "Chair seats, housings, covers, and containers"} ,
            {"Polyphenylene Oxide" , "PPO" , "Noryl, Thermocomp, Vamporan" , "Tough, heat resistance, flame resistance, dimensional stability, low water absorption, electroplating capability, high cost" , "Automotive (housings, panels), electrical components, housings, plumbing components"} ,
            {"Polyphenylene Sulphide" , "PPS" , "Ryton, Fortron" , "Very high strength, heat resistance, brown, very high cost" , "Bearings, covers, fuel system components, guides, switches, and shields\u00a0"} ,
            {"Polypropylene" , "PP" , "Novolen, Appryl, Escorene" , "Lightweight, heat resistance, high chemical resistance, scratch resistance, natural waxy appearance, tough and stiff, low cost." , "Automotive (bumpers, covers, trim), bottles, caps, crates, handles, housings"} ,
            {"Polystyrene - General purpose" , "GPPS" , "Lacqrene, Styron, Solarene" , "Brittle, transparent, low cost" , "Cosmetics packaging, pens"} ,
            {"Polystyrene - High impact" , "HIPS" , "Polystyrol, Kostil, Polystar" , "Impact strength, rigidity, toughness, dimensional stability, naturally translucent, low cost" , "Electronic housings, food containers, toys"} ,
            {"Polyvinyl Chloride - Plasticised" , "PVC" , "Welvic, Varlan" , "Tough, flexible, flame resistance, transparent or opaque, low cost" , "Electrical insulation, housewares, medical tubing, shoe soles, toys"} ,
            {"Polyvinyl Chloride - Rigid" , "UPVC" , "Polycol, Trosiplast" , "Tough, flexible, flame resistance, transparent or opaque, low cost" , "Outdoor applications (drains, fittings, gutters)"} ,
            {"Styrene Acrylonitrile" , "SAN" , "Luran, Arpylene, Starex" , "Stiff, brittle, chemical resistance, heat resistance, hydrolytically stable, transparent, low cost" , "Housewares, knobs, syringes"} ,
            {"Thermoplastic Elastomer/Rubber" , "TPE/R" , "Hytrel, Santoprene, Sarlink" , "Tough, flexible, high cost" , "Bushings, electrical components, seals, washers"}
    };
    /**
     * Metal reference rows with a descriptive name, a composition description, a property summary
     * and typical applications, in that position order. Some application cells hold several
     * paragraphs separated by "\n\n"; for example, the carbon-steel rows split by carbon range, so
     * a display needs to keep or convert those line breaks. A cell holding "---" marks a row with
     * no applications listed, as in the general stainless steel row. That row describes the whole
     * family, and the three rows after it are its austenitic, ferritic and martensitic subtypes.
     */
    public static final String[][] BookMatMetals = {
            {"Low Carbon Steels" , "Up to 0.30% Carbon" , "Good formability, good weld-ability, low cost" , "0.1%-0.2% carbon: Chains, stampings, rivets, nails, wire, pipe, and where very soft, plastic steel is needed.\n\n0.2%-0.3% carbon: Machine and structural parts"} ,
            {"Medium Carbon Steels" , "0.30% to 0.80% Carbon" , "A good balance of properties, fair formability" , "0.3%-0.4% carbon: Lead screws, gears, worms, spindles, shafts, and machine parts.\n\n0.4%-0.5% carbon: Crankshafts, gears, axles, mandrels, tool shanks, and heat-treated machine parts\n\n0.6%-0.8% carbon: ''Low carbon tool steel'' and is used where shock strength is wanted. Drop hammer dies, set screws, screwdrivers, and arbors.\n\n0.7%-0.8% carbon: Tough and hard steel. Anvil faces, band saws, hammers, wrenches, and cable wire."} ,
            {"High Carbon Steels" , "0.80% to ~2.0% Carbon" , "Low toughness, formability, and weld-ability, high hardness and wear resistance, fair formability" , "0.8%-0.9% carbon: Punches for metal, rock drills, shear blades, cold chisels, rivet sets, and many hand tools.\n\n0.9%-1.0% carbon: Used for hardness and high tensile strength, springs, cutting tools\n\n1.0%-1.2% carbon: Drills, taps, milling cutters, knives, cold cutting dies, wood working tools.\n\n1.2%-1.3% carbon: Files, reamers, knives, tools for cutting wood and brass.\n\n1.3%-1.4% carbon: Used where a keen cutting edge is necessary (razors, saws, etc.) and where wear resistance is important."} ,
            {"Stainless Steel" , "Stainless steel is a family of corrosion resistant steels. They contain at least 10.5% chromium, with or without other elements. The Chromium in the alloy forms a self-healing protective clear oxide layer. This oxide layer gives stainless steels their corrosion resistance." , "Good corrosion resistance, appearance, and mechanical properties" , "---"} ,
            {"Stainless Steel - Austenitic" , "Austenitic Steels: Contains chromium and nickel. The typical chromium content is in the range of 16% to 26%; nickel content is commonly less than 35%." , "Good mechanical and corrosion resisting properties, high hardness and yield strength as well as excellent ductility and are usually non-magnetic" , "Kitchen sinks, architectural applications such as roofing, cladding, gutters, doors and windows; Food processing equipment; Heat exchangers; Ovens; Chemical tanks"} ,
            {"Stainless Steel - Ferritic" , "Ferritic Steels: Magnetic with a high chromium and low nickel content usually alloyed with other elements such as aluminum or titanium." , "Good ductility, weld-ability, and formability; reasonable thermal conductivity, and corrosion resistance with a good bright surface appearance" , "Automotive trim, catalytic converters, radiator caps, fuel lines, cooking utensils, architectural and domestic appliance trim applications"} ,
            {"Stainless Steel - Martensitic" , "Martensitic Steels: Typically contains 11.0% to 17.0% chromium, no nickel, and 0.10% to 0.65% carbon levels. The high carbon enables the material to be hardened by heating to a high temperature, followed by rapid cooling (quenching)." , "Good combination of corrosion resistance and excellent mechanical properties, produced by heat treatment, to develop maximum hardness, strength, and resistance to abrasion and erosion." , "Cutlery, scissors, surgical instruments, wear plates, garbage disposal shredder lugs, industrial knives, vanes for steam turbines, fasteners, shafts, and springs"} ,
            {"Aluminum / Aluminum alloys" , "Pure metal / Easily alloyed with small amounts of copper, manganese, silicone, magnesium, and other elements" , "Low density, good electrical conductivity (approx. 60% of copper), nonmagnetic, noncombustible, ductile, malleable, corrosion resistance; easily formed, machined, or cast" , "Window frames, aircraft parts, automotive parts, kitchenware"} ,
            {"Brass" , "Alloy of copper and zinc, 65% to 35% is the common ratio" , "Reasonable hardness; casts, forms, and machines well; good electrical conductivity and acoustic properties" , "Parts for electrical fittings, valves, forgings, ornaments, musical instruments"} ,
            {"Copper,Pure metal" , "Excellent ductility, thermal and electrical conductivity" , "Electrical wiring, tubing, kettles, bowls, pipes, printed circuit boards"} ,
            {"Lead,Pure metal" , "Heaviest common metal, ductile, and malleable, good corrosion resistance" , "Pipes, batteries, roofing, protection against X-Rays"} ,
            {"Magnesium / Magnesium Alloys" , "Pure metal / Used as an alloy element for aluminum, lead, zinc, and other nonferrous alloys; alloyed with aluminum to improve the mechanical, fabrication, and welding characteristics" , "Lightest metallic material (density of about 2/3 of that of aluminum), strong and tough, most machinable metal, good corrosion resistance, easily cast" , "Automobile, portable electronics, appliances, power tools, sporting goods parts, and aerospace equipment"} ,
            {"Nickel / Nickel Alloys" , "Pure metal / Alloys very well with large amounts of other elements, chiefly chromium, molybdenum, and tungsten" , "Very good corrosion resistance (can be alloyed to extend beyond stainless steels), good high temperature and mechanical performance, fairly good conductor of heat and electricity" , "The major use of nickel is in the preparation of alloys or plating - frequently used as an undercoat in decorative chromium plating and to improve corrosion resistance; applications include electronic lead wires, battery components, heat exchangers in corrosive environments"} ,
            {"Titanium / Titanium Alloys" , "Pure metal / Easily alloys with aluminum, nickel, chromium, and other elements" , "Low density, low coefficient of thermal expansion, high melting point, excellent corrosion resistance, nontoxic and generally biologically compatible with human tissues and bones, high strength, stiffness, good toughness" , "Aerospace structures and other high-performance applications, chemical and petrochemical applications, marine environments, and biomaterial applications"} ,
            {"Zinc / Zinc Alloys" , "Pure metal/ Metal is employed to form numerous alloys with other metals. Alloys of primarily zinc with small amounts of copper, aluminum, and magnesium are useful in die-casting. The most widely used alloy of zinc is brass" , "Excellent corrosion resistance, light weight, reasonable conductor of electricity" , "Used principally for galvanizing iron (more than 50% of metallic zinc goes into galvanizing steel), numerous automotive applications because of its light weight"}
    };
    /**
     * Gauge table of 46 rows with five columns: gauge label, a thickness value, that thickness
     * times 25.4 (the inch-to-millimetre factor, e.g. 0.5800 × 25.4 = 14.732), and two further
     * values. In the rows checked, the fifth column is about 4.882 times the fourth (39.962 /
     * 8.185 ≈ 4.882). The fourth column is about 14.1 times the second (8.185 / 0.5800 ≈ 14.11).
     * Gauge labels such as "000000" are text, so parsing them as integers would turn every
     * multi-zero label into 0 and make them indistinguishable. Thickness falls as the gauge number
     * rises.
     */
    public static final String[][] BookMatSheetMetalAlum = {
            {"000000" , "0.5800" , "14.732" , "8.185" , "39.962"} ,
            {"00000" , "0.5165" , "13.119" , "7.289" , "35.587"} ,
            {"0000" , "0.4600" , "11.684" , "6.492" , "31.694"} ,
            {"000" , "0.4096" , "10.404" , "5.780" , "28.222"} ,
            {"00" , "0.3648" , "9.266" , "5.148" , "25.135"} ,
            {"0" , "0.3249" , "8.252" , "4.585" , "22.386"} ,
            {"1" , "0.2893" , "7.348" , "4.083" , "19.933"} ,
            {"2" , "0.2576" , "6.543" , "3.635" , "17.749"} ,
            {"3" , "0.2294" , "5.827" , "3.237" , "15.806"} ,
            {"4" , "0.2043" , "5.189" , "2.883" , "14.076"} ,
            {"5" , "0.1819" , "4.620" , "2.567" , "12.533"} ,
            {"6" , "0.1620" , "4.115" , "2.286" , "11.162"} ,
            {"7" , "0.1443" , "3.665" , "2.036" , "9.942"} ,
            {"8" , "0.1285" , "3.264" , "1.813" , "8.854"} ,
            {"9" , "0.1144" , "2.906" , "1.614" , "7.882"} ,
            {"10" , "0.1019" , "2.588" , "1.438" , "7.021"} ,
            {"11" , "0.0907" , "2.304" , "1.280" , "6.249"} ,
            {"12" , "0.0808" , "2.052" , "1.140" , "5.567"} ,
            {"13" , "0.0720" , "1.829" , "1.016" , "4.961"} ,
            {"14" , "0.0641" , "1.628" , "0.905" , "4.417"} ,
            {"15" , "0.0571" , "1.450" , "0.806" , "3.934"} ,
            {"16" , "0.0508" , "1.290" , "0.717" , "3.500"} ,
            {"17" , "0.0453" , "1.151" , "0.639" , "3.121"} ,
            {"18" , "0.0403" , "1.024" , "0.569" , "2.777"} ,
            {"19" , "0.0359" , "0.912" , "0.507" , "2.474"} ,
            {"20" , "0.0320" , "0.813" , "0.452" , "2.205"} ,
            {"21" , "0.0285" , "0.724" , "0.402" , "1.964"} ,
            {"22" , "0.0253" , "0.643" , "0.357" , "1.743"} ,
            {"23" , "0.0226" , "0.574" , "0.319" , "1.557"} ,
            {"24" , "0.0201" , "0.511" , "0.284" , "1.385"} ,
            {"25" , "0.0179" , "0.455" , "0.253" , "1.233"} ,
            {"26" , "0.0159" , "0.404" , "0.224" , "1.096"} ,
            {"27" , "0.0142" , "0.361" , "0.200" , "0.978"} ,
            {"28" , "0.0126" , "0.320" , "0.178" , "0.868"} ,
            {"29" , "0.0113" , "0.287" , "0.159" , "0.779"} ,
            {"30" , "0.0100" , "0.254" , "0.141" , "0.689"} ,
            {"31" , "0.0089" , "0.226" , "0.126" , "0.613"} ,
            {"32" , "0.0080" , "0.203" , "0.113" , "0.551"} ,
            {"33" , "0.0071" , "0.180" , "0.100" , "0.489"} ,
            {"34" , "0.0063" , "0.160" , "0.089" , "0.434"} ,
            {"35" , "0.0056" , "0.142" , "0.079" , "0.386"} ,
            {"36" , "0.0050" , "0.127" , "0.071" , "0.345"} ,
            {"37" , "0.0045" , "0.114" , "0.064" , "0.310"} ,
            {"38" , "0.0040" , "0.102" , "0.056" , "0.276"} ,
            {"39" , "0.0035" , "0.089" , "0.049" , "0.241"} ,
            {"40" , "0.0031" , "0.079" , "0.044" , "0.214"}
    };
    /**
     * Gauge table of 59 rows, running from label "0000000" to "52", with the same column layout as
     * the other gauge tables. Only the first three columns carry values here: the millimetre
     * column is the second times 25.4 (0.5000 × 25.4 = 12.700). The last two cells of every row
     * hold "--" instead of numbers, so code that parses columns four and five from any gauge table
     * has to handle this text. Otherwise this table will throw a NumberFormatException, or it
     * needs its own branch. Thickness falls steadily as the gauge number rises.
     */
    public static final String[][] BookMatSheetMetalBirm = {
            {"0000000" , "0.6666" , "16.932" , "--" , "--"} ,
            {"000000" , "0.6250" , "15.875" , "--" , "--"} ,
            {"00000" , "0.5883" , "14.943" , "--" , "--"} ,
            {"0000" , "0.5416" , "13.757" , "--" , "--"} ,
            {"000" , "0.5000" , "12.700" , "--" , "--"} ,
            {"00" , "0.4452" , "11.308" , "--" , "--"} ,
            {"0" , "0.3964" , "10.069" , "--" , "--"} ,
            {"1" , "0.3532" , "8.971" , "--" , "--"} ,
            {"2" , "0.3147" , "7.993" , "--" , "--"} ,
            {"3" , "0.2804" , "7.122" , "--" , "--"} ,
            {"4" , "0.2500" , "6.350" , "--" , "--"} ,
            {"5" , "0.2225" , "5.652" , "--" , "--"} ,
            {"6" , "0.1981" , "5.032" , "--" , "--"} ,
            {"7" , "0.1764" , "4.481" , "--" , "--"} ,
            {"8" , "0.1570" , "3.988" , "--" , "--"} ,
            {"9" , "0.1398" , "3.551" , "--" , "--"} ,
            {"10" , "0.1250" , "3.175" , "--" , "--"} ,
            {"11" , "0.1113" , "2.827" , "--" , "--"} ,
            {"12" , "0.0991" , "2.517" , "--" , "--"} ,
            {"13" , "0.0882" , "2.240" , "--" , "--"} ,
            {"14" , "0.0785" , "1.994" , "--" , "--"} ,
            {"15" , "0.0699" , "1.775" , "--" , "--"} ,
            {"16" , "0.0625" , "1.588" , "--" , "--"} ,
            {"17" , "0.0556" , "1.412" , "--" , "--"} ,
            {"18" , "0.0495" , "1.257" , "--" , "--"} ,
            {"19" , "0.0440" , "1.118" , "--" , "--"} ,
            {"20" , "0.0392" , "0.996" , "--" , "--"} ,
            {"21" , "0.0349" , "0.886" , "--" , "--"} ,
            {"22" , "0.0312" , "0.792" , "--" , "--"} ,
            {"23" , "0.0278" , "0.706" , "--" , "--"} ,
            {"24" , "0.0247" , "0.627" , "--" , "--"} ,
            {"25" , "0.0220" , "0.559" , "--" , "--"} ,
            {"26" , "0.0196" , "0.498" , "--" , "--"} ,
            {"27" , "0.0174" , "0.442" , "--" , "--"} ,
            {"28" , "0.0156" , "0.396" , "--" , "--"} ,
            {"29" , "0.0139" , "0.353" , "--" , "--"} ,
            {"30" , "0.0123" , "0.312" , "--" , "--"} ,
            {"31" , "0.0110" , "0.279" , "--" , "--"} ,
            {"32" , "0.0098" , "0.249" , "--" , "--"} ,
            {"33" , "0.0087" , "0.221" , "--" , "--"} ,
            {"34" , "0.0077" , "0.196" , "--" , "--"} ,
            {"35" , "0.0069" , "0.175" , "--" , "--"} ,
            {"36" , "0.0061" , "0.155" , "--" , "--"} ,
            {"37" , "0.0054" , "0.137" , "--" , "--"} ,
            {"38" , "0.0048" , "0.122" , "--" , "--"} ,
            {"39" , "0.0043" , "0.109" , "--" , "--"} ,
            {"40" , "0.0038" , "0.097" , "--" , "--"} ,
            {"41" , "0.0034" , "0.086" , "--" , "--"} ,
            {"42" , "0.0030" , "0.076" , "--" , "--"} ,
            {"43" , "0.0027" , "0.069" , "--" , "--"} ,
            {"44" , "0.0024" , "0.061" , "--" , "--"} ,
            {"45" , "0.0021" , "0.053" , "--" , "--"} ,
            {"46" , "0.0019" , "0.048" , "--" , "--"} ,
            {"47" , "0.0017" , "0.043" , "--" , "--"} ,
            {"48" , "0.0016" , "0.041" , "--" , "--"} ,
            {"49" , "0.0013" , "0.033" , "--" , "--"} ,
            {"50" , "0.0012" , "0.030" , "--" , "--"} ,
            {"51" , "0.0011" , "0.027" , "--" , "--"} ,
            {"52" , "0.0010" , "0.024" , "--" , "--"}
    };
    /**
     * Gauge table of 25 rows, gauges 8 to 32 in order, with the same five-column layout. The third
     * column is again the second times 25.4 (0.1681 × 25.4 ≈ 4.270). The fourth column is close to
     * 40.8 times the second (6.858 / 0.1681 ≈ 40.8), and the fifth is about 4.882 times the fourth
     * (33.482 / 6.858 ≈ 4.882). No row for gauges below 8 exists, so a caller that indexes by
     * gauge number rather than by position must offset by 8 or search the first column.
     */
    public static final String[][] BookMatSheetMetalGalv = {
            {"8" , "0.1681" , "4.270" , "6.858" , "33.482"} ,
            {"9" , "0.1532" , "3.891" , "6.250" , "30.514"} ,
            {"10" , "0.1382" , "3.510" , "5.638" , "27.527"} ,
            {"11" , "0.1233" , "3.132" , "5.030" , "24.559"} ,
            {"12" , "0.1084" , "2.753" , "4.422" , "21.591"} ,
            {"13" , "0.0934" , "2.372" , "3.810" , "18.603"} ,
            {"14" , "0.0785" , "1.994" , "3.202" , "15.636"} ,
            {"15" , "0.0710" , "1.803" , "2.896" , "14.142"} ,
            {"16" , "0.0635" , "1.613" , "2.590" , "12.648"} ,
            {"17" , "0.0575" , "1.461" , "2.346" , "11.453"} ,
            {"18" , "0.0516" , "1.311" , "2.105" , "10.278"} ,
            {"19" , "0.0456" , "1.158" , "1.860" , "9.083"} ,
            {"20" , "0.0396" , "1.006" , "1.615" , "7.888"} ,
            {"21" , "0.0366" , "0.930" , "1.493" , "7.290"} ,
            {"22" , "0.0336" , "0.853" , "1.371" , "6.692"} ,
            {"23" , "0.0306" , "0.777" , "1.248" , "6.095"} ,
            {"24" , "0.0276" , "0.701" , "1.126" , "5.497"} ,
            {"25" , "0.0247" , "0.627" , "1.008" , "4.920"} ,
            {"26" , "0.0217" , "0.551" , "0.885" , "4.322"} ,
            {"27" , "0.0202" , "0.513" , "0.824" , "4.023"} ,
            {"28" , "0.0187" , "0.475" , "0.763" , "3.725"} ,
            {"29" , "0.0172" , "0.437" , "0.702" , "3.426"} ,
            {"30" , "0.0157" , "0.399" , "0.640" , "3.127"} ,
            {"31" , "0.0142" , "0.361" , "0.579" , "2.828"} ,
            {"32" , "0.0134" , "0.340" , "0.547" , "2.669"}
    };
    /**
     * Gauge table of 45 rows, from "0000000" through "38", with five columns in the same positions
     * as the other gauge tables. The third column is the second times 25.4 (0.5000 × 25.4 =
     * 12.700). The fourth is close to 41.6 times the second (20.808 / 0.5000), and the fifth is
     * about 4.882 times the fourth (101.594 / 20.808 ≈ 4.882). Several neighbouring rows share
     * almost the same spacing of thickness, about 1/64 of the second-column unit (0.5000, 0.4686,
     * 0.4375), so thickness-to-gauge lookups should pick the nearest value rather than require
     * exact matches.
     */
    public static final String[][] BookMatSheetMetalStain = {
            {"0000000" , "0.5000" , "12.700" , "20.808" , "101.594"} ,
            {"000000" , "0.4686" , "11.902" , "19.501" , "95.213"} ,
            {"00000" , "0.4375" , "11.113" , "18.207" , "88.894"} ,
            {"0000" , "0.4063" , "10.320" , "16.909" , "82.555"} ,
            {"000" , "0.3750" , "9.525" , "15.606" , "76.195"} ,
            {"00" , "0.3438" , "8.733" , "14.308" , "69.856"} ,
            {"0" , "0.3125" , "7.938" , "13.005" , "63.496"} ,
            {"1" , "0.2813" , "7.145" , "11.707" , "57.157"} ,
            {"2" , "0.2656" , "6.746" , "11.053" , "53.966"} ,
            {"3" , "0.2500" , "6.350" , "10.404" , "50.797"} ,
            {"4" , "0.2344" , "5.954" , "9.755" , "47.627"} ,
            {"5" , "0.2187" , "5.555" , "9.101" , "44.437"} ,
            {"6" , "0.2031" , "5.159" , "8.452" , "41.267"} ,
            {"7" , "0.1875" , "4.763" , "7.803" , "38.098"} ,
            {"8" , "0.1719" , "4.366" , "7.154" , "34.928"} ,
            {"9" , "0.1562" , "3.967" , "6.500" , "31.738"} ,
            {"10" , "0.1406" , "3.571" , "5.851" , "28.568"} ,
            {"11" , "0.1250" , "3.175" , "5.202" , "25.398"} ,
            {"12" , "0.1094" , "2.779" , "4.553" , "22.229"} ,
            {"13" , "0.0937" , "2.380" , "3.899" , "19.039"} ,
            {"14" , "0.0781" , "1.984" , "3.250" , "15.869"} ,
            {"15" , "0.0703" , "1.786" , "2.926" , "14.284"} ,
            {"16" , "0.0625" , "1.588" , "2.601" , "12.699"} ,
            {"17" , "0.0562" , "1.427" , "2.339" , "11.419"} ,
            {"18" , "0.0500" , "1.270" , "2.081" , "10.159"} ,
            {"19" , "0.0437" , "1.110" , "1.819" , "8.879"} ,
            {"20" , "0.0375" , "0.953" , "1.561" , "7.620"} ,
            {"21" , "0.0344" , "0.874" , "1.432" , "6.990"} ,
            {"22" , "0.0312" , "0.792" , "1.298" , "6.339"} ,
            {"23" , "0.0281" , "0.714" , "1.169" , "5.710"} ,
            {"24" , "0.0250" , "0.635" , "1.040" , "5.080"} ,
            {"25" , "0.0219" , "0.556" , "0.911" , "4.450"} ,
            {"26" , "0.0187" , "0.475" , "0.778" , "3.800"} ,
            {"27" , "0.0172" , "0.437" , "0.716" , "3.495"} ,
            {"28" , "0.0156" , "0.396" , "0.649" , "3.170"} ,
            {"29" , "0.0141" , "0.358" , "0.587" , "2.865"} ,
            {"30" , "0.0125" , "0.318" , "0.520" , "2.540"} ,
            {"31" , "0.0109" , "0.277" , "0.454" , "2.215"} ,
            {"32" , "0.0102" , "0.259" , "0.424" , "2.073"} ,
            {"33" , "0.0094" , "0.239" , "0.391" , "1.910"} ,
            {"34" , "0.0086" , "0.218" , "0.358" , "1.747"} ,
            {"35" , "0.0078" , "0.198" , "0.325" , "1.585"} ,
            {"36" , "0.0070" , "0.178" , "0.291" , "1.422"} ,
            {"37" , "0.0066" , "0.168" , "0.275" , "1.341"} ,
            {"38" , "0.0062" , "0.157" , "0.258" , "1.260"}
    };
    /**
     * Gauge table of 36 rows, gauges 3 to 38, with the standard five-column layout. The millimetre
     * column is the second times 25.4 (0.2391 × 25.4 ≈ 6.073). The fourth column is close to 40.8
     * times the second (9.754 / 0.2391 ≈ 40.8), and the fifth is about 4.882 times the fourth
     * (47.624 / 9.754 ≈ 4.882). The first row is gauge 3, so the array index equals the gauge
     * number minus 3 only because the gauges here are consecutive without gaps.
     */
    public static final String[][] BookMatSheetMetalStd = {
            {"3" , "0.2391" , "6.073" , "9.754" , "47.624"} ,
            {"4" , "0.2242" , "5.695" , "9.146" , "44.656"} ,
            {"5" , "0.2092" , "5.314" , "8.534" , "41.668"} ,
            {"6" , "0.1943" , "4.935" , "7.927" , "38.701"} ,
            {"7" , "0.1793" , "4.554" , "7.315" , "35.713"} ,
            {"8" , "0.1644" , "4.176" , "6.707" , "32.745"} ,
            {"9" , "0.1495" , "3.797" , "6.099" , "29.777"} ,
            {"10" , "0.1345" , "3.416" , "5.487" , "26.790"} ,
            {"11" , "0.1196" , "3.038" , "4.879" , "23.822"} ,
            {"12" , "0.1046" , "2.657" , "4.267" , "20.834"} ,
            {"13" , "0.0897" , "2.278" , "3.659" , "17.866"} ,
            {"14" , "0.0747" , "1.897" , "3.047" , "14.879"} ,
            {"15" , "0.0673" , "1.709" , "2.746" , "13.405"} ,
            {"16" , "0.0598" , "1.519" , "2.440" , "11.911"} ,
            {"17" , "0.0538" , "1.367" , "2.195" , "10.716"} ,
            {"18" , "0.0478" , "1.214" , "1.950" , "9.521"} ,
            {"19" , "0.0418" , "1.062" , "1.705" , "8.326"} ,
            {"20" , "0.0359" , "0.912" , "1.465" , "7.151"} ,
            {"21" , "0.0329" , "0.836" , "1.342" , "6.553"} ,
            {"22" , "0.0299" , "0.759" , "1.220" , "5.955"} ,
            {"23" , "0.0269" , "0.683" , "1.097" , "5.358"} ,
            {"24" , "0.0239" , "0.607" , "0.975" , "4.760"} ,
            {"25" , "0.0209" , "0.531" , "0.853" , "4.163"} ,
            {"26" , "0.0179" , "0.455" , "0.730" , "3.565"} ,
            {"27" , "0.0164" , "0.417" , "0.669" , "3.267"} ,
            {"28" , "0.0149" , "0.378" , "0.608" , "2.968"} ,
            {"29" , "0.0135" , "0.343" , "0.551" , "2.689"} ,
            {"30" , "0.0120" , "0.305" , "0.490" , "2.390"} ,
            {"31" , "0.0105" , "0.267" , "0.428" , "2.091"} ,
            {"32" , "0.0097" , "0.246" , "0.396" , "1.932"} ,
            {"33" , "0.0090" , "0.229" , "0.367" , "1.793"} ,
            {"34" , "0.0082" , "0.208" , "0.335" , "1.633"} ,
            {"35" , "0.0075" , "0.191" , "0.306" , "1.494"} ,
            {"36" , "0.0067" , "0.170" , "0.273" , "1.335"} ,
            {"37" , "0.0064" , "0.163" , "0.261" , "1.275"} ,
            {"38" , "0.0060" , "0.152" , "0.245" , "1.195"}
    };
    /**
     * Gauge table of 28 rows with the same five-column layout, but listed from gauge 28 down to
     * gauge 1. Here, unlike the other gauge tables, thickness rises with the gauge number: gauge
     * 28 is 1.0000 and gauge 1 is 0.0020. Code that assumes a higher gauge means thinner sheet, or
     * that rows are sorted by ascending label, gives wrong results for this table. Columns keep
     * fixed ratios, e.g. gauge 27 at 0.5000 has exactly half the fourth and fifth values of gauge
     * 28 (18.576 and 90.696 against 37.152 and 181.392). The comma after the last row is allowed
     * by Java and adds no element.
     */
    public static final String[][] BookMatSheetMetalZinc = {
            {"28" , "1.0000" , "25.400" , "37.152" , "181.392"} ,
            {"27" , "0.5000" , "12.700" , "18.576" , "90.696"} ,
            {"26" , "0.3750" , "9.525" , "13.932" , "68.022"} ,
            {"25" , "0.2500" , "6.350" , "9.288" , "45.348"} ,
            {"24" , "0.1250" , "3.175" , "4.644" , "22.674"} ,
            {"23" , "0.1000" , "2.540" , "3.715" , "18.139"} ,
            {"22" , "0.0900" , "2.286" , "3.344" , "16.325"} ,
            {"21" , "0.0800" , "2.032" , "2.972" , "14.511"} ,
            {"20" , "0.0700" , "1.778" , "2.601" , "12.697"} ,
            {"19" , "0.0600" , "1.524" , "2.229" , "10.884"} ,
            {"18" , "0.0550" , "1.397" , "2.043" , "9.977"} ,
            {"17" , "0.0500" , "1.270" , "1.858" , "9.070"} ,
            {"16" , "0.0450" , "1.143" , "1.672" , "8.163"} ,
            {"15" , "0.0400" , "1.016" , "1.486" , "7.256"} ,
            {"14" , "0.0360" , "0.914" , "1.337" , "6.530"} ,
            {"13" , "0.0320" , "0.813" , "1.189" , "5.805"} ,
            {"12" , "0.0280" , "0.711" , "1.040" , "5.079"} ,
            {"11" , "0.0240" , "0.610" , "0.892" , "4.353"} ,
            {"10" , "0.0200" , "0.508" , "0.743" , "3.628"} ,
            {"9" , "0.0180" , "0.457" , "0.669" , "3.265"} ,
            {"8" , "0.0160" , "0.406" , "0.594" , "2.902"} ,
            {"7" , "0.0140" , "0.356" , "0.520" , "2.539"} ,
            {"6" , "0.0120" , "0.305" , "0.446" , "2.177"} ,
            {"5" , "0.0100" , "0.254" , "0.372" , "1.814"} ,
            {"4" , "0.0080" , "0.203" , "0.297" , "1.451"} ,
            {"3" , "0.0060" , "0.152" , "0.223" , "1.088"} ,
            {"2" , "0.0040" , "0.102" , "0.149" , "0.726"} ,
            {"1" , "0.0020" , "0.051" , "0.074" , "0.363"} ,
    };

}

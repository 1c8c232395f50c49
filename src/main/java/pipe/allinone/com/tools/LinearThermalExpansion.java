/*
 * Runs a screen with two tabs: a calculator that fills in a coefficient of linear thermal
 * expansion for a chosen material and unit scale, and a scrolling chart that lists each material
 * with its coefficient ranges. onCreate wires up all views. The material spinner and the
 * unit-scale spinner share setMaterialType and setCoefficientType, and each spinner's listener
 * reads both values to pick an entry from coefficientCelcius or coefficientFahrenheit. Two header
 * toggles flip between two input panels and record the choice in SelectedImperial, while the tab
 * listener flips the outer panel between calculator and chart. Pressing calculate parses the
 * coefficient text into the Coefficient field.
 */
package pipe.allinone.com.tools;

import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.tabs.TabLayout;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pipe.allinone.com.R;

/**
 * Acts as both the activity and a View.OnClickListener, although onCreate gives each clickable
 * view its own anonymous listener. All calculator state lives in instance fields that onCreate and
 * the listeners read and write.
 */
public class LinearThermalExpansion extends AppCompatActivity implements View.OnClickListener{
    /**
     * SelectMaterial picks the material row, SelectUnitDegree picks which coefficient array is
     * read, and SelectTempUnit records a temperature scale label. All three are assigned in
     * onCreate and stay null until it runs.
     */
    Spinner SelectMaterial, SelectTempUnit, SelectUnitDegree;
    EditText InputCoefficient;
    /**
     * InputImperial and InputMetric work as a two-way toggle over viewflipperInputAB, and
     * PressCalculate is a plain TextView used as a button.
     */
    TextView InputImperial, InputMetric, PressCalculate, PressClear;
    /**
     * ChartList shows every row of coefficientList through adapterChartList, which is built once
     * at the end of onCreate.
     */
    ListView ChartList;
    private SimpleAdapter adapterChartList;
    /**
     * Holds the full text of the chosen temperature scale item, such as "°F - Fahrenheit", not its
     * index. It stays null until the temperature spinner reports a selection.
     */
    String unitType2;
    /**
     * viewFlipper swaps the whole calculator page and the chart page to follow the tabs, while
     * viewflipperInputAB swaps only the two input panels under the imperial and metric toggle.
     */
    private ViewFlipper viewFlipper; private ViewFlipper viewflipperInputAB;
    /**
     * setMaterialType and setCoefficientType are spinner positions shared by both spinner
     * listeners. They start at 0, so before any selection the first material and the Celsius-based
     * array are used. tabPosition mirrors the selected tab, 0 or 1.
     */
    int tabPosition, setMaterialType, setCoefficientType;

    //Material List
    String[][] coefficientList = new String[][]{
            {"ABS (Acrylonitrile butadiene styrene) thermoplastic", "72 - 108", "40 - 60"},
            {"ABS -glass fiber-reinforced","31","17.2"},
            {"Acetals","85 - 110","47.2 - 61.1"},
            {"Acetal - glass fiber-reinforced","39","21.7"},
            {"Acrylic","68 - 75","37.8 - 41.7"},
            {"Alumina (aluminium oxide, Al2O3)", "8.1", "4.5"},
            {"Aluminum", "21 - 24", "11.7 - 13.3"},
            {"Aluminum nitride", "5.3", "2.94"},
            {"Amber", "50 - 60", "27.8 - 33.3"},
            {"Antimony", "11-Sep", "5 - 6.11"},
            {"Arsenic", "4.7", "2.61"},
            {"Bakelite, bleached", "22", "12.2"},
            {"Barium", "20.6", "11.4"},
            {"Barium ferrite", "10", "5.56"},
            {"Benzocyclobutene", "42", "23.3"},
            {"Beryllium", "12", "6.67"},
            {"Bismuth", "13 - 13.5", "7.22 - 7.5"},
            {"Brass", "18 - 19", "10 - 10.6"},
            {"Brick masonry", "5", "2.78"},
            {"Bronze", "17.5 - 18", "9.72 - 10"},
            {"Cadmium", "30", "16.7"},
            {"Calcium", "22.3", "12.4"},
            {"Cast Iron Gray", "10.8", "6"},
            {"Caoutchouc", "66 - 69", "36.7 - 38.3"},
            {"Celluloid", "100", "55.6"},
            {"Cellulose acetate (CA)","130","72.2"},
            {"Cellulose acetate butynate (CAB)","96 - 171","53.3 - 95"},
            {"Cellulose nitrate (CN)","80 - 120","44.4 - 66.7"},
            {"Cement, Portland", "11", "6.11"},
            {"Cerium", "5.2", "2.89"},
            {"Chlorinated polyether", "80", "44.4"},
            {"Chlorinated polyvinylchloride (CPVC)","63 - 66","35 - 36.7"},
            {"Chromium", "7-Jun", "3.33 - 3.89"},
            {"Clay tile structure", "5.9", "3.28"},
            {"Cobalt", "12", "6.67"},
            {"Concrete", "13 - 14", "7.22 - 7.78"},
            {"Concrete structure", "9.8", "5.44"},
            {"Constantan", "15.2 - 18.8", "8.44 - 10.4"},
            {"Copper", "16 - 16.7", "8.89 - 9.28"},
            {"Copper, Beryllium 25", "17.8", "9.89"},
            {"Corundum, sintered", "6.5", "3.61"},
            {"Cupronickel 30%", "16.2", "9"},
            {"Diamond (Carbon)", "1.1 - 1.3", "0.61 - 0.72"},
            {"Duralumin", "23", "12.8"},
            {"Dysprosium", "9.9", "5.5"},
            {"Ebonite", "70", "38.9"},
            {"Epoxy, cast resins & compounds, unfilled","45 - 65","25 - 36.1"},
            {"Epoxy - glass fiber reinforced", "36", "20"},
            {"Erbium", "12.2", "6.78"},
            {"Ethylene ethyl acrylate (EEA)","205","114"},
            {"Ethylene vinyl acetate (EVA)","180","100"},
            {"Europium", "35", "19.4"},
            {"Fluoroethylene propylene (FEP)", "135", "75"},
            {"Fluorspar, CaF2", "19.5", "10.8"},
            {"Gadolinium", "9", "5"},
            {"Germanium", "6.1", "3.39"},
            {"German silver", "18.4", "10.2"},
            {"Glass, hard", "5.9", "3.28"},
            {"Glass, Pyrex", "4", "2.22"},
            {"Glass, plate", "9", "5"},
            {"Gold", "14.2", "7.89"},
            {"Gold - copper", "15.5", "8.61"},
            {"Gold - platinum", "15.2", "8.44"},
            {"Granite", "7.9 - 8.4", "4.39 - 4.67"},
            {"Graphite, pure (Carbon)", "7.8", "4.33"},
            {"Gunmetal", "18", "10"},
            {"Gutta percha", "198", "110"},
            {"Hafnium", "5.9", "3.28"},
            {"Hard alloy K20", "6", "3.33"},
            {"Hastelloy C", "11.3", "6.28"},
            {"Holmium", "11.2", "6.22"},
            {"Ice, 0oC water", "51", "28.3"},
            {"Inconel", "11.5 - 12.6", "6.39 - 7"},
            {"Indium", "33", "18.3"},
            {"Invar", "1.5", "0.83"},
            {"Iridium", "6.4", "3.56"},
            {"Iron, pure", "12", "6.67"},
            {"Iron, cast", "10.4 - 11", "5.78 - 6.11"},
            {"Iron, forged", "11.3", "6.28"},
            {"Kapton", "20", "11.1"},
            {"Lanthanum", "12.1", "6.72"},
            {"Lead", "29", "16.1"},
            {"Limestone", "8", "4.44"},
            {"Lithium", "46", "25.6"},
            {"Lutetium", "9.9", "5.5"},
            {"Macor", "9.3", "5.17"},
            {"Magnalium", "23.8", "13.2"},
            {"Magnesium", "25 - 26.9", "13.9 - 14.9"},
            {"Manganese", "22", "12.2"},
            {"Manganin", "18.1", "10.1"},
            {"Marble", "5.5 - 14.1", "3.06 - 7.83"},
            {"Masonry, brick", "4.7 - 9.0", "2.61 - 5"},
            {"Mercury", "61", "33.9"},
            {"Mica", "3", "1.67"},
            {"Molybdenum", "5", "2.78"},
            {"Monel metal", "13.5", "7.5"},
            {"Mortar", "7.3 - 13.5", "4.06 - 7.5"},
            {"Neodymium", "9.6", "5.33"},
            {"Nickel", "13", "7.22"},
            {"Niobium (Columbium)", "7", "3.89"},
            {"Nylon, general purpose", "50 - 90", "27.8 - 50"},
            {"Nylon, glass fiber reinforced", "23", "12.8"},
            {"Nylon, Type 11, molding and extruding compound","100","55.6"},
            {"Nylon, Type 12, molding and extruding compound","80.5","44.7"},
            {"Nylon, Type 6, cast", "85", "47.2"},
            {"Nylon, Type 6/6, molding compound", "80", "44.4"},
            {"Oak, perpendicular to the grain","54","30"},
            {"Osmium", "6-May", "2.78 - 3.33"},
            {"Palladium","11.8","6.56"},
            {"Paraffin","106 - 480","58.9 - 267"},
            {"Phenolic resin without fillers","60 - 80","33.3 - 44.4"},
            {"Phosphor bronze","16.7","9.28"},
            {"Plaster","17","9.44"},
            {"Plastics","40 - 120","22.2 - 66.7"},
            {"Platinum", "9", "5"},
            {"Plutonium", "47 - 54", "26.1 - 30"},
            {"Polyacrylonitrile","70","38.9"},
            {"Polyallomer","92","51.1"},
            {"Polyamide (PA)", "110", "61.1"},
            {"Polybutylene (PB)", "130 - 139", "72.2 - 77.2"},
            {"Polycarbonate (PC)", "65 - 70", "36.1 - 38.9"},
            {"Polycarbonate - glass fiber-reinforced","21.5","11.9"},
            {"Polyester","124","68.9"},
            {"Polyester - glass fiber-reinforced","25","13.9"},
            {"Polyethylene (PE)", "108 - 200", "60 - 111"},
            {"Polyethylene (PE) - High Molecular Weight","108","60"},
            {"Polyethylene terephthalate (PET)","59.4","33"},
            {"Polyphenylene","54","30"},
            {"Polyphenylene - glass fiber-reinforced","36","20"},
            {"Polypropylene (PP), unfilled", "72 - 90", "40 - 50"},
            {"Polypropylene - glass fiber-reinforced","32","17.8"},
            {"Polystyrene (PS)","70","38.9"},
            {"Polysulfone (PSO)", "55 - 60", "30.6 - 33.3"},
            {"Polytetrafluorethylene (PTFE)", "112 - 135", "62.2 - 75"},
            {"Polyurethane (PUR), rigid", "57.6", "32"},
            {"Polyvinyl chloride (PVC)", "54 - 110", "30 - 61.1"},
            {"Polyvinylidene fluoride (PVDF)", "128 - 140", "71.1 - 77.8"},
            {"Porcelain, Industrial","4","2.22"},
            {"Potassium", "83", "46.1"},
            {"Praseodymium", "6.7", "3.72"},
            {"Promethium", "11", "6.11"},
            {"Quartz", "14-Aug", "4.44 - 7.78"},
            {"Rhenium", "6.7", "3.72"},
            {"Rhodium", "8", "4.44"},
            {"Rock salt", "40.4", "22.4"},
            {"Rubber, hard", "80", "44.4"},
            {"Ruthenium", "9.1", "5.06"},
            {"Samarium", "12.7", "7.06"},
            {"Sandstone", "11.6", "6.44"},
            {"Sapphire", "5.3", "2.94"},
            {"Scandium", "10.2", "5.67"},
            {"Selenium", "37", "20.6"},
            {"Silicon", "5-Mar", "1.67 - 2.78"},
            {"Silicon Carbide", "2.77", "1.54"},
            {"Silver", "19 - 19.7", "10.6 - 10.9"},
            {"Sitall", "0.15", "0.0833"},
            {"Slate", "10", "5.56"},
            {"Sodium", "70", "38.9"},
            {"Solder lead - tin, 50% - 50%", "25", "13.9"},
            {"Speculum metal", "19.3", "10.7"},
            {"Steatite", "8.5", "4.72"},
            {"Steel", "11 - 12.5", "6.11 - 6.94"},
            {"Steel Stainless Austenitic (304)", "17.3", "9.61"},
            {"Steel Stainless Austenitic (310)", "14.4", "8"},
            {"Steel Stainless Austenitic (316)", "16", "8.89"},
            {"Steel Stainless Ferritic (410)", "9.9", "5.5"},
            {"Strontium", "22.5", "12.5"},
            {"Tantalum", "6.5", "3.61"},
            {"Tellurium", "36.9", "20.5"},
            {"Terbium", "10.3", "5.72"},
            {"Terne", "11.6", "6.44"},
            {"Thallium", "29.9", "16.6"},
            {"Thorium", "12", "6.67"},
            {"Thulium", "13.3", "7.39"},
            {"Tin", "20 - 23", "11.1 - 12.8"},
            {"Titanium", "8.5 - 9", "4.72 - 5"},
            {"Topas", "5 - 8", "2.78 - 4.44"},
            {"Tungsten", "4.5", "2.5"},
            {"Uranium", "13.4", "7.44"},
            {"Vanadium", "8", "4.44"},
            {"Vinyl Ester", "16 - 22", "8.89 - 12.2"},
            {"Vulcanite","63.6","35.3"},
            {"Wax", "15-Feb", "1.11 - 8.33"},
            {"Wedgwood ware", "8.9", "4.94"},
            {"Wood, fir", "3.7", "2.06"},
            {"Wood, parallel to grain","3","1.67"},
            {"Wood, across (perpendicular) to grain","30","16.7"},
            {"Wood, pine", "5", "2.78"},
            {"Ytterbium", "26.3", "14.6"},
            {"Yttrium", "10.6", "5.89"},
            {"Zinc", "30 - 35", "16.7 - 19.4"},
            {"Zirconium", "5.7", "3.17"}
    };

    //Unit Degree List
    String[] dataUnitDegreeList= new String[] { "10^(-6)°C 1/K", "10^(-6)°F 1/K" };

    //Coefficient Material List
    String[] coefficientCelcius= new String[] { "90", "31", "97.5", "39", "71.5", "8.1", "22.5", "5.3", "55", "10",
                                                "4.7", "22", "20.6", "10", "42", "12", "13.25", "18.5", "5", "17.75",
                                                "30", "22.3", "10.8", "67.5", "100", "130", "133.5", "100", "11",
                                                "5.2", "80", "64.5", "6.5", "5.9", "12", "13.5", "9.8", "16.9",
                                                "16.35", "17.8", "6.5", "16.2", "1.2", "23", "9.9", "70", "55", "36",
                                                "12.2", "205", "180", "35", "135", "19.5", "9", "6.1", "18.4", "5.9",
                                                "4", "9", "14.2", "15.5", "15.2", "8.15", "7.8", "18", "198", "5.9",
                                                "6", "11.3", "11.2", "51", "12.05", "33", "1.5", "6.4", "12", "10.7",
                                                "11.3", "20", "12.1", "29", "8", "46", "9.9", "9.3", "23.8", "25.85",
                                                "22", "18.1", "9.8", "6.85", "61", "3", "5", "13.5", "10.5", "9.6",
                                                "13", "7", "70", "23", "100", "80.5", "85", "80", "54", "5.5", "11.8",
                                                "106", "70", "16.7", "17", "80", "9", "50.5", "70", "92", "110",
                                                "134.5", "67.5", "21.5", "124", "25", "148", "108", "59.4", "54", "36",
                                                "79", "32", "70", "57.5", "123.5", "57.6", "79", "134", "4", "83", "6.7",
                                                "11", "11", "6.7", "8", "40.4", "80", "9.1", "12.7", "11.6", "5.3",
                                                "10.2", "37", "4", "2.77", "19.35", "0.15", "10", "70", "25", "19.3",
                                                "8.5", "11.75", "17.3", "14.4", "16", "9.9", "22.5", "6.5", "36.9",
                                                "10.3", "11.6", "29.9", "12", "13.3", "21.5", "8.75", "6.5", "4.5",
                                                "13.4", "8", "19", "63.6", "8.5", "8.9", "3.7", "3", "30", "5", "26.3",
                                                "10.6", "32.5", "5.7"};

    /**
     * Entries sit on the scale of the chart's third column, which is the per-kelvin figure times
     * 5/9 because one Fahrenheit degree is 5/9 of a kelvin: for alumina, 8.1 × 5/9 = 4.5. Ranged
     * rows in coefficientCelcius hold the midpoint of the second column: for ABS, (72 + 108) / 2 =
     * 90, and for Acetals, (85 + 110) / 2 = 97.5.
     */
    String[] coefficientFahrenheit= new String[] { "40", "17.2", "47.2", "21.7", "37.8", "4.5", "11.7", "2.94", "27.8", "5",
            "2.61", "12.2", "11.4", "5.56", "23.3", "6.67", "7.22", "10", "2.78", "9.72",
            "16.7", "12.4", "6", "36.7", "55.6", "72.2", "53.3", "44.4", "6.11", "2.89", "44.4",
            "35", "3.33", "3.28", "6.67", "7.22", "5.44", "8.44", "8.89", "9.89", "3.61", "9", "0.61",
            "12.8", "5.5", "38.9", "25", "20", "6.78", "114", "100", "19.4", "75", "10.8", "5", "3.39",
            "10.2", "3.28", "2.22", "5", "7.89", "8.61", "8.44", "4.39", "4.33", "10", "110", "3.28",
            "3.33", "6.28", "6.22", "28.3", "6.39", "18.3", "0.83", "3.56", "6.67", "5.78", "6.28",
            "11.1", "6.72", "16.1", "4.44", "25.6", "5.5", "5.17", "13.2", "13.9", "12.2", "10.1", "3.06",
            "2.61", "33.9", "1.67", "2.78", "7.5", "4.06", "5.33", "7.22", "3.89", "27.8", "12.8",
            "55.6", "44.7", "47.2", "44.4", "30", "2.78", "6.56", "58.9", "33.3", "9.28", "9.44",
            "22.2", "5", "26.1", "38.9", "51.1", "61.1", "72.2", "36.1", "11.9", "68.9", "13.9", "60",
            "60", "33", "30", "20", "40", "17.8", "38.9", "30.6", "62.2", "32", "30", "71.1", "2.22",
            "46.1", "3.72", "6.11", "4.44", "3.72", "4.44", "22.4", "44.4", "5.06", "7.06", "6.44", "2.94",
            "5.67", "20.6", "1.67", "1.54", "10.6", "0.0833", "5.56", "38.9", "13.9", "10.7", "4.72", "6.11",
            "9.61", "8", "8.89", "5.5", "12.5", "3.61", "20.5", "5.72", "6.44", "16.6", "6.67", "7.39",
            "11.1", "4.72", "2.78", "2.5", "7.44", "4.44", "8.89", "35.3", "1.11", "4.94", "2.06", "1.67",
            "16.7", "2.78", "14.6", "5.89", "16.7", "3.17"};


    /**
     * Spinner labels for the material selector. The selected position is used directly as an index
     * into coefficientCelcius and coefficientFahrenheit, so all three arrays must keep the same
     * length and order. Inserting a material in one array but not the others shifts every later
     * coefficient onto the wrong name, and a shorter coefficient array throws
     * ArrayIndexOutOfBoundsException for the last materials. The chart is driven separately by
     * coefficientList.
     */
    String[] selectMaterialList = new String[] {"ABS (Acrylonitrile butadiene styrene) thermoplastic", "ABS -glass fiber-reinforced", "Acetals",
            "Acetal - glass fiber-reinforced", "Acrylic", "Alumina (aluminium oxide, Al2O3)", "Aluminum", "Aluminum nitride",
            "Amber", "Antimony", "Arsenic", "Bakelite, bleached", "Barium", "Barium ferrite", "Benzocyclobutene",
            "Beryllium", "Bismuth", "Brass", "Brick masonry", "Bronze", "Cadmium", "Calcium", "Cast Iron Gray",
            "Caoutchouc", "Celluloid", "Cellulose acetate (CA)", "Cellulose acetate butynate (CAB)", "Cellulose nitrate (CN)",
            "Cement, Portland", "Cerium", "Chlorinated polyether",
            "Chlorinated polyvinylchloride (CPVC)", "Chromium", "Clay tile structure", "Cobalt", "Concrete", "Concrete structure",
            "Constantan", "Copper", "Copper, Beryllium 25", "Corundum, sintered", "Cupronickel 30%", "Diamond (Carbon)",
            "Duralumin", "Dysprosium", "Ebonite", "Epoxy, cast resins & compounds, unfilled", "Epoxy - glass fiber reinforced",
            "Erbium", "Ethylene ethyl acrylate (EEA)", "Ethylene vinyl acetate (EVA)", "Europium", "Fluoroethylene propylene (FEP)",
            "Fluorspar, CaF2", "Gadolinium", "Germanium", "German silver", "Glass, hard", "Glass, Pyrex",
            "Glass, plate", "Gold", "Gold - copper", "Gold - platinum", "Granite", "Graphite, pure (Carbon)", "Gunmetal",
            "Gutta percha", "Hafnium", "Hard alloy K20", "Hastelloy C", "Holmium", "Ice, 0oC water", "Inconel", "Indium",
            "Invar", "Iridium", "Iron, pure", "Iron, cast", "Iron, forged", "Kapton", "Lanthanum",
            "Lead", "Limestone", "Lithium", "Lutetium", "Macor", "Magnalium", "Magnesium", "Manganese",
            "Manganin", "Marble", "Masonry, brick", "Mercury", "Mica", "Molybdenum", "Monel metal",
            "Mortar", "Neodymium", "Nickel", "Niobium (Columbium)",
            "Nylon, general purpose", "Nylon, glass fiber reinforced", "Nylon, Type 11, molding and extruding compound",
            "Nylon, Type 12, molding and extruding compound", "Nylon, Type 6, cast", "Nylon, Type 6/6, molding compound", "Oak, perpendicular to the grain", "Osmium",
            "Palladium", "Paraffin", "Phenolic resin without fillers", "Phosphor bronze", "Plaster",
            "Plastics", "Platinum", "Plutonium", "Polyacrylonitrile", "Polyallomer", "Polyamide (PA)", "Polybutylene (PB)",
            "Polycarbonate (PC)", "Polycarbonate - glass fiber-reinforced","Polyester", "Polyester - glass fiber-reinforced",
            "Polyethylene (PE)", "Polyethylene (PE) - High Molecular Weight", "Polyethylene terephthalate (PET)", "Polyphenylene",
            "Polyphenylene - glass fiber-reinforced", "Polypropylene (PP), unfilled", "Polypropylene - glass fiber-reinforced",
            "Polystyrene (PS)", "Polysulfone (PSO)", "Polytetrafluorethylene (PTFE)",
            "Polyurethane (PUR), rigid", "Polyvinyl chloride (PVC)", "Polyvinylidene fluoride (PVDF)", "Porcelain, Industrial", "Potassium",
            "Praseodymium", "Promethium", "Quartz", "Rhenium", "Rhodium",
            "Rock salt", "Rubber, hard", "Ruthenium", "Samarium", "Sandstone",
            "Sapphire", "Scandium", "Selenium", "Silicon", "Silicon Carbide",
            "Silver", "Sitall", "Slate", "Sodium",  "Solder lead - tin, 50% - 50%",
            "Speculum metal", "Steatite", "Steel", "Steel Stainless Austenitic (304)",
            "Steel Stainless Austenitic (310)", "Steel Stainless Austenitic (316)", "Steel Stainless Ferritic (410)", "Strontium", "Tantalum",
            "Tellurium", "Terbium", "Terne", "Thallium", "Thorium",
            "Thulium", "Tin", "Titanium", "Topas",
            "Tungsten", "Uranium", "Vanadium", "Vinyl Ester",
            "Vulcanite","Wax", "Wedgwood ware", "Wood, fir", "Wood, parallel to grain",
            "Wood, across (perpendicular) to grain", "Wood, pine", "Ytterbium", "Yttrium", "Zinc", "Zirconium" };

    String[] unitLength = new String[] {"millimeter", "centimeter", "meter", "inch", "feet"};
    /**
     * Labels for the temperature scale spinner. Its listener stores the selected label string
     * itself in unitType2, so any code reading that field must compare against this exact text.
     */
    String[] unitDegree = new String[] {"°C - Celsius", "°F - Fahrenheit"};

    /**
     * Coefficient receives the parsed value of InputCoefficient each time calculateWeight runs,
     * and 0.0 when that text is empty or a lone decimal point.
     */
    double Coefficient = 0.0, Result = 0.0, Result2 = 0.0;
    /**
     * Starts true to match the input flipper, which shows child 0 until one of the toggles calls
     * setDisplayedChild.
     */
    boolean SelectedImperial = true;

    /**
     * Builds the whole screen in one pass. setContentView must come before any findViewById, and
     * the toolbar becomes the action bar so that onCreateOptionsMenu has a bar to inflate into.
     * Each view field is resolved before the listener that uses it is attached.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pipetools_linearthermalexpansion_container);
        Toolbar toolbar = findViewById(R.id.toolbarPipeMenu);
        setSupportActionBar(toolbar);

        InputCoefficient = (EditText) findViewById(R.id.inputCoefficient);
        ChartList = (ListView) findViewById(R.id.listCoefficientChart);
        viewFlipper = (ViewFlipper) this.findViewById(R.id.viewflipper);
        viewflipperInputAB = (ViewFlipper) this.findViewById(R.id.viewflipperInputAB);
        InputImperial = (TextView) findViewById(R.id.inputImperial);
        InputMetric = (TextView) findViewById(R.id.inputMetric);
        PressCalculate = (TextView) findViewById(R.id.pressCalculate);
        PressClear = (TextView) findViewById(R.id.pressClear);

        // Routes the calculate press to calculateWeight, which reads InputCoefficient at press
        // time, so a value typed over one that a spinner filled in is picked up.
        PressCalculate.setOnClickListener(new View.OnClickListener() { public void onClick(View v) { calculateWeight(); } });
        PressClear.setOnClickListener(new View.OnClickListener() { public void onClick(View v) { }});

        InputImperial.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // The pressed toggle turns dark grey (102, 102, 102) and the other goes back to
                // blue (51, 102, 153), so the grey one marks the panel being shown.
                SelectedImperial = true;
                InputImperial.setBackgroundColor(Color.rgb(102, 102, 102));
                InputMetric.setBackgroundColor(Color.rgb(51, 102, 153));
                // The animations are set before setDisplayedChild because the flipper plays
                // whichever animations are current when the child changes. Returning to panel 0
                // slides in from the left, and the metric handler uses the mirror pair, so the
                // motion follows the order of the two toggles.
                viewflipperInputAB.setInAnimation(LinearThermalExpansion.this, R.anim.slide_in_from_left);
                viewflipperInputAB.setOutAnimation(LinearThermalExpansion.this, R.anim.slide_out_to_right);
                viewflipperInputAB.setDisplayedChild(0);
            }
        });

        InputMetric.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                SelectedImperial = false;
                InputMetric.setBackgroundColor(Color.rgb(102, 102, 102));
                InputImperial.setBackgroundColor(Color.rgb(51, 102, 153));
                viewflipperInputAB.setInAnimation(LinearThermalExpansion.this, R.anim.slide_in_from_right);
                viewflipperInputAB.setOutAnimation(LinearThermalExpansion.this, R.anim.slide_out_to_left);
                // Child index 1 pairs with SelectedImperial false, so this index must match the
                // order of the children inside viewflipperInputAB in the layout.
                viewflipperInputAB.setDisplayedChild(1);
            }
        });

        ArrayAdapter<String> dataAdapterMaterial = new ArrayAdapter<String>(this,
                android.R.layout.simple_spinner_item, selectMaterialList);

        //Select Unit Degree
        SelectUnitDegree = (Spinner) findViewById(R.id.selectUnitDegree);
        // The degree spinner shows dataUnitDegreeList. Position 0 selects coefficientCelcius and
        // any other position selects coefficientFahrenheit.
        dataAdapterMaterial = new ArrayAdapter<String>(this,
                android.R.layout.simple_spinner_item, dataUnitDegreeList);
        dataAdapterMaterial.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        SelectUnitDegree.setAdapter(dataAdapterMaterial);
        SelectUnitDegree.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id){
                // Re-reads the degree position, then rewrites the coefficient text from the array
                // for the current material, so switching units replaces any value typed by hand.
                // Because setMaterialType defaults to 0, this still indexes a valid row if it
                // fires before the material spinner reports its first selection.
                setCoefficientType = SelectUnitDegree.getSelectedItemPosition();
                if(setCoefficientType == 0) {
                    // With material row 6, Aluminum, the field shows "22.5", which is the midpoint
                    // of the chart's "21 - 24".
                    InputCoefficient.setText(coefficientCelcius[setMaterialType]);
                } else {
                    // For the same Aluminum row at position 1, the field shows "11.7", the low end
                    // of the chart's "11.7 - 13.3".
                    InputCoefficient.setText(coefficientFahrenheit[setMaterialType]);
                }
            }
            public void onNothingSelected(AdapterView<?> parent){ }
        });

        //Select Material List
        SelectMaterial = (Spinner) findViewById(R.id.selectMaterial);
        dataAdapterMaterial = new ArrayAdapter<String>(this,
                android.R.layout.simple_spinner_item, selectMaterialList);
        dataAdapterMaterial.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        SelectMaterial.setAdapter(dataAdapterMaterial);
        SelectMaterial.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id){
                // Stores the material position and refills the coefficient using the unit choice
                // already held in setCoefficientType. Both listeners repeat the same lookup, so
                // changing either spinner leaves the field consistent with both selections.
                setMaterialType = SelectMaterial.getSelectedItemPosition();
                if(setCoefficientType == 0) {
                    InputCoefficient.setText(coefficientCelcius[setMaterialType]);
                } else {
                    InputCoefficient.setText(coefficientFahrenheit[setMaterialType]);
                }
            }
            public void onNothingSelected(AdapterView<?> parent){ }
        });

        //Select Temperature Unit
        ArrayAdapter<String> dataAdapterTempUnit = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, unitDegree);
        SelectTempUnit = (Spinner) findViewById(R.id.selectTempUnit);
        dataAdapterTempUnit.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        SelectTempUnit.setAdapter(dataAdapterTempUnit);
        SelectTempUnit.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id){
                // getSelectedItem returns the label from unitDegree, so unitType2 holds text like
                // "°C - Celsius" rather than a position.
                unitType2 = SelectTempUnit.getSelectedItem().toString();
            }
            public void onNothingSelected(AdapterView<?> parent){ }
        });

        // The two tabs are added in this order, so tab position 0 maps to viewFlipper child 0 and
        // position 1 to child 1.
        final TabLayout tabLayout = (TabLayout) findViewById(R.id.tabs);
        tabLayout.addTab(tabLayout.newTab().setText("CALCULATOR"));
        tabLayout.addTab(tabLayout.newTab().setText("COEFFICIENT CHART"));
        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener()
        {
            public void onTabSelected(TabLayout.Tab tab)
            {
                if(tabLayout.getSelectedTabPosition() == 0)
                {
                    viewFlipper.setInAnimation(LinearThermalExpansion.this, R.anim.slide_in_from_left);
                    viewFlipper.setOutAnimation(LinearThermalExpansion.this, R.anim.slide_out_to_right);
                    tabPosition = 0;
                    viewFlipper.setDisplayedChild(0);
                    // Only the calculator branch sets the indicator colour, to light grey; the
                    // chart branch keeps whatever colour is current.
                    tabLayout.setSelectedTabIndicatorColor(Color.LTGRAY);
                }
                else if(tabLayout.getSelectedTabPosition() == 1)
                {
                    viewFlipper.setInAnimation(LinearThermalExpansion.this, R.anim.slide_in_from_right);
                    viewFlipper.setOutAnimation(LinearThermalExpansion.this, R.anim.slide_out_to_left);
                    tabPosition = 1;
                    viewFlipper.setDisplayedChild(1);
                }
            }

            public void onTabUnselected(TabLayout.Tab tab) { }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        //Coefficient Chart
        String[] fromKeys = new String[] {"rowid","col_1","col_2"};
        // The keys in fromKeys map to these view ids by position (rowid to data1, col_1 to
        // data2, col_2 to data3), so the two arrays must keep the same length and order.
        int[] toViews = {R.id.data1,R.id.data2,R.id.data3};
        // Holds one map per coefficientList row, keyed by the names in fromKeys. SimpleAdapter
        // binds each value to the TextView whose id sits at the same position in toViews.
        final List<Map<String, Object>> data = new ArrayList<Map<String, Object>>();
        for (int i = 0; i < coefficientList.length; i++)
        {
            final Map<String, Object> row = new HashMap<String, Object>();
            // Concatenating with an empty string hands SimpleAdapter a String for each cell. Range
            // text such as "72 - 108" is shown exactly as stored.
            row.put("rowid", "" + coefficientList[i][0]);
            row.put("col_1", "" + coefficientList[i][1]);
            row.put("col_2", "" + coefficientList[i][2]);
            data.add(row);
        }
        // Subclasses SimpleAdapter only to stripe the rows; the binding itself stays in
        // super.getView.
        adapterChartList = new SimpleAdapter(this, data, R.layout.results_list_3columns_thermal, fromKeys, toViews)
        {
            public View getView(int position, View convertView, ViewGroup parent)
            {
                View view = super.getView(position, convertView, parent);
                // Both branches set a colour because ListView recycles row views: an odd-row view
                // reused at an even position would otherwise keep its old shade. Position 0 gets
                // the lighter 247 grey, position 1 the 239 grey, and so on.
                if(position%2 == 0) { view.setBackgroundColor(Color.rgb(247, 247, 247)); }
                else { view.setBackgroundColor(Color.rgb(239, 239, 239)); }
                return view;
            }
        };
        ChartList.setAdapter(adapterChartList);

    }

    /**
     * onCreate gives every clickable view its own anonymous listener and never registers the
     * activity itself, so any click reaching here takes the default branch and does nothing.
     */
    @Override
    public void onClick(View view)
    {
        switch (view.getId())
        {
            default:
                break;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        // Inflates menu_scrolling into the toolbar that onCreate set as the action bar. Returning
        // true makes the menu visible.
        getMenuInflater().inflate(R.menu.menu_scrolling, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here. The action bar will
        // automatically handle clicks on the Home/Up button, so long
        // as you specify a parent activity in AndroidManifest.xml.
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_settings) {
            // Returning true marks the settings item as handled, so the superclass never receives
            // it.
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Reads InputCoefficient and stores the number in Coefficient. Empty text and a lone "." both
     * map to 0.0, so these half-typed states do not reach the parser. Any other text must parse as
     * a double: Double.parseDouble throws NumberFormatException for text such as "-" or "1.2.3".
     */
    public void calculateWeight()
    {
        if(InputCoefficient.getText().toString().equals("") || InputCoefficient.getText().toString().equals(".")) { Coefficient = 0.0; }
        else { Coefficient = Double.parseDouble(InputCoefficient.getText().toString()); }
    }

    private void outputResults()
    {
        // The pattern ".##" requires no integer digit, and setMinimumFractionDigits(2) forces two
        // decimals, so 3.14159 becomes "3.14" and 0.5 becomes ".50".
        DecimalFormat df = new DecimalFormat( ".##" );
        df.setMinimumFractionDigits( 2 );
        AlertDialog.Builder alertDialogBuilder;
        // From API 21 onward the dialog uses the platform Material alert theme; older devices get
        // the builder's default theme.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){ alertDialogBuilder = new AlertDialog.Builder(this, android.R.style.Theme_Material_Dialog_Alert); }
        else { alertDialogBuilder = new AlertDialog.Builder(this); }
        alertDialogBuilder.setTitle( "Material Weight Results" ).setMessage(
                "Approx. weight in kg*:    "+ " kg"+
                        "\nApprox. weight in lbs*:    "+ " lbs\n\n\n" +
                        "*These weights should be used for estimation purposes only. " +
                        "Plate weight does not allow for kerf.\n")
                .setPositiveButton("CLOSE", new DialogInterface.OnClickListener()
                {
                    // An empty handler is enough because AlertDialog dismisses itself after any of
                    // its buttons is pressed.
                    public void onClick(DialogInterface arg0, int arg1)
                    {
                    }
                }).show();
    }

}

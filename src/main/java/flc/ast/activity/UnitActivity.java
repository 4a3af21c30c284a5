/*
 * Drives a keypad unit converter for one of nine categories, chosen by the "unitTitle" extra.
 * initView sets a default unit pair and shows a first result. initListener builds a 3-column
 * keypad whose presses arrive in onViewClick, which edits the typed number and converts again.
 * Tapping either unit label opens SelectUnitActivity with request code 100 or 200, and
 * onActivityResult stores the chosen unit code and converts again. Each path switches on unitTitle
 * to one of nine convertX methods and writes the returned float as text into resultView;
 * unitTitle, unitOne and unitTwo are the state all these paths share.
 */
package flc.ast.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;

import app.binding.UnitBaseBinding;

import app.base.BaseActivity;

import flc.ast.adapter.UnitAdapter;

import java.util.ArrayList;
import java.util.List;

import sheng.liu.network.R;

/**
 * Converter screen for one category chosen by the "unitTitle" extra. It converts the typed number
 * from unitOne to unitTwo and shows the result in resultView.
 */
public class UnitActivity extends BaseActivity<UnitBaseBinding> implements View.OnClickListener, UnitAdapter.ViewClickListener {

    /**
     * Category label read from the intent and matched against the nine case labels in every
     * switch; with a title matching none of them, no conversion ever runs.
     */
    public String unitTitle;
    /**
     * Short code of the source unit, such as "km", which is what the convert methods compare;
     * unitOneView shows a separate display name. initView sets it, and onActivityResult replaces
     * it for request code 100.
     */
    public String unitOne;
    /**
     * Short code of the target unit, such as "m"; initView sets it, and onActivityResult replaces
     * it for request code 200.
     */
    public String unitTwo;

    /**
     * Key labels in grid order; in 3 columns the 12 entries form four rows: 1 2 3, 4 5 6, 7 8 9,
     * then '.', '0', '<'. The adapter is built on this list, and onViewClick reads the label at
     * the pressed position.
     */
    public final List<String> keyList = new ArrayList<>();
    /**
     * The digits typed so far. It starts empty, and numberView mirrors it after each accepted key.
     */
    public String inputText = "";

    /**
     * Handles the reply from SelectUnitActivity. Request code 100 replaces the source unit and 200
     * the target unit; any other request or result code is ignored, so both units stay as they
     * were.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both checks are needed: the request code says which side was picked, and result code 10
        // marks a reply to act on.
        if (requestCode == 100 && resultCode == 10) {
            // The chosen unit arrives as one string shaped like name(code), for example "米(m)".
            String selectResult = data.getStringExtra("selectResult");
            // Text before the first '(' becomes the label, so "米(m)" shows 米.
            binding.unitOneView.setText(selectResult.substring(0, selectResult.indexOf("(")));
            // The text between '(' and the first ')' becomes the unit code, "m" for "米(m)". A
            // reply without '(' makes indexOf return -1, and substring then throws.
            unitOne = selectResult.substring(selectResult.indexOf("(") + 1, selectResult.indexOf(")"));
            // Changing a unit recalculates at once from the number already in numberView, so the
            // shown result always matches both current units.
            switch (unitTitle) {
                // Each case parses the number currently shown in numberView, not inputText, so
                // after '<' it converts the displayed 0.
                case "长度":
                    float resultLength = convertLength(unitOne, unitTwo, Float.parseFloat(binding.numberView.getText().toString()));
                    binding.resultView.setText(resultLength + "");
                    break;
                case "面积":
                    float resultArea = convertArea(unitOne, unitTwo, Float.parseFloat(binding.numberView.getText().toString()));
                    binding.resultView.setText(resultArea + "");
                    break;
                case "体积":
                    float resultVolume = convertVolume(unitOne, unitTwo, Float.parseFloat(binding.numberView.getText().toString()));
                    binding.resultView.setText(resultVolume + "");
                    break;
                case "温度":
                    float resultTemperature = convertTemperature(unitOne, unitTwo, Float.parseFloat(binding.numberView.getText().toString()));
                    binding.resultView.setText(resultTemperature + "");
                    break;
                case "速度":
                    float resultSpeed = convertSpeed(unitOne, unitTwo, Float.parseFloat(binding.numberView.getText().toString()));
                    binding.resultView.setText(resultSpeed + "");
                    break;
                case "质量":
                    float resultMass = convertMass(unitOne, unitTwo, Float.parseFloat(binding.numberView.getText().toString()));
                    binding.resultView.setText(resultMass + "");
                    break;
                case "压力":
                    float resultPressure = convertPressure(unitOne, unitTwo, Float.parseFloat(binding.numberView.getText().toString()));
                    binding.resultView.setText(resultPressure + "");
                    break;
                case "能量":
                    float resultEnergy = convertEnergy(unitOne, unitTwo, Float.parseFloat(binding.numberView.getText().toString()));
                    binding.resultView.setText(resultEnergy + "");
                    break;
                case "时间":
                    float resultTime = convertTime(unitOne, unitTwo, Float.parseFloat(binding.numberView.getText().toString()));
                    binding.resultView.setText(resultTime + "");
                    break;
            }
        } else if (requestCode == 200 && resultCode == 10){
            // Same parsing as for request 100, but written to the target label and unitTwo.
            String selectResult = data.getStringExtra("selectResult");
            binding.unitTwoView.setText(selectResult.substring(0, selectResult.indexOf("(")));
            unitTwo = selectResult.substring(selectResult.indexOf("(")+1, selectResult.indexOf(")"));
            // Same nine-way dispatch as above, now using the new target unit.
            switch (unitTitle) {
                case "长度":
                    float resultLength = convertLength(unitOne, unitTwo, Float.parseFloat(binding.numberView.getText().toString()));
                    binding.resultView.setText(resultLength + "");
                    break;
                case "面积":
                    float resultArea = convertArea(unitOne, unitTwo, Float.parseFloat(binding.numberView.getText().toString()));
                    binding.resultView.setText(resultArea + "");
                    break;
                case "体积":
                    float resultVolume = convertVolume(unitOne, unitTwo, Float.parseFloat(binding.numberView.getText().toString()));
                    binding.resultView.setText(resultVolume + "");
                    break;
                case "温度":
                    float resultTemperature = convertTemperature(unitOne, unitTwo, Float.parseFloat(binding.numberView.getText().toString()));
                    binding.resultView.setText(resultTemperature + "");
                    break;
                case "速度":
                    float resultSpeed = convertSpeed(unitOne, unitTwo, Float.parseFloat(binding.numberView.getText().toString()));
                    binding.resultView.setText(resultSpeed + "");
                    break;
                case "质量":
                    float resultMass = convertMass(unitOne, unitTwo, Float.parseFloat(binding.numberView.getText().toString()));
                    binding.resultView.setText(resultMass + "");
                    break;
                case "压力":
                    float resultPressure = convertPressure(unitOne, unitTwo, Float.parseFloat(binding.numberView.getText().toString()));
                    binding.resultView.setText(resultPressure + "");
                    break;
                case "能量":
                    float resultEnergy = convertEnergy(unitOne, unitTwo, Float.parseFloat(binding.numberView.getText().toString()));
                    binding.resultView.setText(resultEnergy + "");
                    break;
                case "时间":
                    float resultTime = convertTime(unitOne, unitTwo, Float.parseFloat(binding.numberView.getText().toString()));
                    binding.resultView.setText(resultTime + "");
                    break;
            }
        }
    }

    /**
     * Builds the on-screen keypad: the 12 labels go into keyList in display order, and a 3-column
     * grid lays them out four rows deep.
     */
    @Override
    public void initListener() {
        keyList.add("1");
        keyList.add("2");
        keyList.add("3");
        keyList.add("4");
        keyList.add("5");
        keyList.add("6");
        keyList.add("7");
        keyList.add("8");
        keyList.add("9");
        keyList.add(".");
        keyList.add("0");
        keyList.add("<");

        binding.recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
        UnitAdapter unitAdapter = new UnitAdapter(context, keyList);
        binding.recyclerView.setAdapter(unitAdapter);
        // Registering this activity as the adapter's ViewClickListener is what routes every key
        // press to onViewClick.
        unitAdapter.setViewClickListener(this);
    }

    /**
     * Converts between km², m², cm² and mm² by testing each ordered pair in turn; each step
     * squares the linear factor, so m² to cm² is 100 × 100 = 10,000. Any pair not listed returns
     * 0. Since number is a float, each multiplication from the left is done in float, so products
     * like 1000000 * 100 * 100 never overflow int: 1 km² to mm² gives about 10^12, shown as
     * 1.0E12.
     */
    public final float convertArea(String unitOne, String unitTwo, float number) {
        if (unitOne.equals("km²") && unitTwo.equals("km²")) {
            return number;
        } else if (unitOne.equals("km²") && unitTwo.equals("m²")) {
            return number * 1000000;
        } else if (unitOne.equals("km²") && unitTwo.equals("cm²")) {
            return number * 1000000 * 100 * 100;
        } else if (unitOne.equals("km²") && unitTwo.equals("mm²")) {
            return number * 1000000 * 100 * 100 * 100;
        } else if (unitOne.equals("m²") && unitTwo.equals("m²")) {
            return number;
        } else if (unitOne.equals("m²") && unitTwo.equals("cm²")) {
            return number * 100 * 100;
        } else if (unitOne.equals("m²") && unitTwo.equals("mm²")) {
            return number * 100 * 100 * 100;
        } else if (unitOne.equals("m²") && unitTwo.equals("km²")) {
            return number / 1000000;
        } else if (unitOne.equals("cm²") && unitTwo.equals("cm²")) {
            return number;
        } else if (unitOne.equals("cm²") && unitTwo.equals("mm²")) {
            return number * 100;
        } else if (unitOne.equals("cm²") && unitTwo.equals("km²")) {
            // Divides by 10^4 to reach m² and then by 10^6 to reach km²; for example, 5e9 cm²
            // gives 500,000 m² and then 0.5 km².
            return number / 10000 / 1000000;
        } else if (unitOne.equals("cm²") && unitTwo.equals("m²")) {
            return number / 10000;
        } else if (unitOne.equals("mm²") && unitTwo.equals("mm²")) {
            return number;
        } else if (unitOne.equals("mm²") && unitTwo.equals("km²")) {
            return number / 1000000 / 1000000;
        } else if (unitOne.equals("mm²") && unitTwo.equals("m²")) {
            return number / 1000000;
        } else if (unitOne.equals("mm²") && unitTwo.equals("cm²")) {
            return number / 100;
        } else {
            return 0;
        }
    }

    /**
     * Converts metric length from km down to nm, one branch per ordered pair, grouped by source
     * unit with the identity case first. Factors chain powers of ten, and any unmatched pair
     * returns 0. Here "m" means metre; the same code in convertTime is separate because each
     * category calls only its own method.
     */
    public final float convertLength(String unitOne, String unitTwo, float number) {
        if (unitOne.equals("km") && unitTwo.equals("km")) {
            return number;
        } else if (unitOne.equals("km") && unitTwo.equals("m")) {
            return number * 1000;
        } else if (unitOne.equals("km") && unitTwo.equals("dm")) {
            return number * 1000 * 10;
        } else if (unitOne.equals("km") && unitTwo.equals("cm")) {
            return number * 1000 * 10 * 10;
        } else if (unitOne.equals("km") && unitTwo.equals("mm")) {
            return number * 1000 * 10 * 10 * 10;
        } else if (unitOne.equals("km") && unitTwo.equals("um")) {
            // km to um is 1000 × 10 × 10 × 10 × 1000 = 10^9, so 2 km gives 2.0E9; Float.toString
            // switches to exponent form at 10^7 and above.
            return number * 1000 * 10 * 10 * 10 * 1000;
        } else if (unitOne.equals("km") && unitTwo.equals("nm")) {
            return number * 1000 * 10 * 10 * 10 * 1000 * 1000;
        } else if (unitOne.equals("m") && unitTwo.equals("m")) {
            return number;
        } else if (unitOne.equals("m") && unitTwo.equals("dm")) {
            return number * 10;
        } else if (unitOne.equals("m") && unitTwo.equals("cm")) {
            return number * 10 * 10;
        } else if (unitOne.equals("m") && unitTwo.equals("mm")) {
            return number * 10 * 10 * 10;
        } else if (unitOne.equals("m") && unitTwo.equals("um")) {
            return number * 10 * 10 * 10 * 1000;
        } else if (unitOne.equals("m") && unitTwo.equals("nm")) {
            return number * 10 * 10 * 10 * 1000 * 1000;
        } else if (unitOne.equals("m") && unitTwo.equals("km")) {
            return number / 1000;
        } else if (unitOne.equals("dm") && unitTwo.equals("dm")) {
            return number;
        } else if (unitOne.equals("dm") && unitTwo.equals("cm")) {
            return number * 10;
        } else if (unitOne.equals("dm") && unitTwo.equals("mm")) {
            return number * 10 * 10;
        } else if (unitOne.equals("dm") && unitTwo.equals("um")) {
            return number * 10 * 10 * 1000;
        } else if (unitOne.equals("dm") && unitTwo.equals("nm")) {
            return number * 10 * 10 * 1000 * 1000;
        } else if (unitOne.equals("dm") && unitTwo.equals("km")) {
            return number / 10000;
        } else if (unitOne.equals("dm") && unitTwo.equals("m")) {
            return number / 10;
        } else if (unitOne.equals("cm") && unitTwo.equals("cm")) {
            return number;
        } else if (unitOne.equals("cm") && unitTwo.equals("mm")) {
            return number * 10;
        } else if (unitOne.equals("cm") && unitTwo.equals("um")) {
            return number * 10 * 1000;
        } else if (unitOne.equals("cm") && unitTwo.equals("nm")) {
            return number * 10 * 1000 * 1000;
        } else if (unitOne.equals("cm") && unitTwo.equals("km")) {
            return number / 100000;
        } else if (unitOne.equals("cm") && unitTwo.equals("m")) {
            return number / 100;
        } else if (unitOne.equals("cm") && unitTwo.equals("dm")) {
            return number / 10;
        } else if (unitOne.equals("mm") && unitTwo.equals("mm")) {
            return number;
        } else if (unitOne.equals("mm") && unitTwo.equals("um")) {
            return number * 1000;
        } else if (unitOne.equals("mm") && unitTwo.equals("nm")) {
            return number * 1000 * 1000;
        } else if (unitOne.equals("mm") && unitTwo.equals("km")) {
            return number / 1000000;
        } else if (unitOne.equals("mm") && unitTwo.equals("m")) {
            return number / 1000;
        } else if (unitOne.equals("mm") && unitTwo.equals("dm")) {
            return number / 100;
        } else if (unitOne.equals("mm") && unitTwo.equals("cm")) {
            return number / 10;
        } else if (unitOne.equals("um") && unitTwo.equals("um")) {
            return number;
        } else if (unitOne.equals("um") && unitTwo.equals("nm")) {
            return number * 1000;
        } else if (unitOne.equals("um") && unitTwo.equals("km")) {
            // 1000000000 still fits in an int; 5e9 um divided by it gives 5.0 km.
            return number / 1000000000;
        } else if (unitOne.equals("um") && unitTwo.equals("m")) {
            return number / 1000000;
        } else if (unitOne.equals("um") && unitTwo.equals("dm")) {
            return number / 100000;
        } else if (unitOne.equals("um") && unitTwo.equals("cm")) {
            return number / 10000;
        } else if (unitOne.equals("um") && unitTwo.equals("mm")) {
            return number / 1000;
        } else if (unitOne.equals("nm") && unitTwo.equals("nm")) {
            return number;
        } else if (unitOne.equals("nm") && unitTwo.equals("km")) {
            // Divides step by step through um, mm, cm, dm, m and km, a total of 10^12, so 1e12 nm
            // gives 1.0 km.
            return number / 1000 / 1000 / 10 / 10 / 10 / 1000;
        } else if (unitOne.equals("nm") && unitTwo.equals("m")) {
            return number / 1000 / 1000 / 10 / 10 / 10;
        } else if (unitOne.equals("nm") && unitTwo.equals("dm")) {
            return number / 1000 / 1000 / 10 / 10;
        } else if (unitOne.equals("nm") && unitTwo.equals("cm")) {
            return number / 1000 / 1000 / 10;
        } else if (unitOne.equals("nm") && unitTwo.equals("mm")) {
            return number / 1000 / 1000;
        } else if (unitOne.equals("nm") && unitTwo.equals("um")) {
            return number / 1000;
        } else {
            return 0;
        }
    }

    /**
     * Converts litre-based volume, ten per step, so 1 l = 10 dl = 100 cl = 1000 ml; for example,
     * 250 ml / 1000 = 0.25 l. Pairs not listed return 0.
     */
    public final float convertVolume(String unitOne, String unitTwo, float number) {
        if (unitOne.equals("l") && unitTwo.equals("l")) {
            return number;
        } else if (unitOne.equals("l") && unitTwo.equals("dl")) {
            return number * 10;
        } else if (unitOne.equals("l") && unitTwo.equals("cl")) {
            return number * 10 * 10;
        } else if (unitOne.equals("l") && unitTwo.equals("ml")) {
            return number * 10 * 10 * 10;
        } else if (unitOne.equals("dl") && unitTwo.equals("dl")) {
            return number;
        } else if (unitOne.equals("dl") && unitTwo.equals("cl")) {
            return number * 10;
        } else if (unitOne.equals("dl") && unitTwo.equals("ml")) {
            return number * 10 * 10;
        } else if (unitOne.equals("dl") && unitTwo.equals("l")) {
            return number / 10;
        } else if (unitOne.equals("cl") && unitTwo.equals("cl")) {
            return number;
        } else if (unitOne.equals("cl") && unitTwo.equals("ml")) {
            return number * 10;
        } else if (unitOne.equals("cl") && unitTwo.equals("l")) {
            return number / 100;
        } else if (unitOne.equals("cl") && unitTwo.equals("dl")) {
            return number / 10;
        } else if (unitOne.equals("ml") && unitTwo.equals("ml")) {
            return number;
        } else if (unitOne.equals("ml") && unitTwo.equals("l")) {
            return number / 1000;
        } else if (unitOne.equals("ml") && unitTwo.equals("dl")) {
            return number / 100;
        } else if (unitOne.equals("ml") && unitTwo.equals("cl")) {
            return number / 10;
        } else {
            return 0;
        }
    }

    /**
     * Temperature conversions add an offset as well as a scale, so the order of operations
     * matters: °C to °F multiplies first and then adds 32, so 100 gives 9 × 100 / 5 + 32 = 212.
     * Branches using 273.15 compute in double and cast back to float. An unmatched pair returns 0,
     * which is also a valid temperature reading.
     */
    public final float convertTemperature(String unitOne, String unitTwo, float number) {
        if (unitOne.equals("°C") && unitTwo.equals("°C")) {
            return number;
        } else if (unitOne.equals("°C") && unitTwo.equals("°F")) {
            return (9 * number / 5) + 32;
        } else if (unitOne.equals("°C") && unitTwo.equals("K")) {
            return (float) (number + 273.15);
        } else if (unitOne.equals("°F") && unitTwo.equals("°F")) {
            return number;
        } else if (unitOne.equals("°F") && unitTwo.equals("K")) {
            // Goes through Celsius first: 212 °F gives 5 × 180 / 9 = 100, plus 273.15 = 373.15 K.
            return (float) (5 * (number - 32) / 9 + 273.15);
        } else if (unitOne.equals("°F") && unitTwo.equals("°C")) {
            return 5 * (number - 32) / 9;
        } else if (unitOne.equals("K") && unitTwo.equals("K")) {
            return number;
        } else if (unitOne.equals("K") && unitTwo.equals("°F")) {
            // Example: 273.15 K gives 0 after the subtraction, then 9 × 0 / 5 + 32 = 32 °F.
            return (float) (9 * (number - 273.15) / 5 + 32);
        } else if (unitOne.equals("K") && unitTwo.equals("°C")) {
            return (float) (number - 273.15);
        } else {
            return 0;
        }
    }

    /**
     * Converts between km/s, m/s and km/h. km/s to km/h multiplies by 3600 seconds per hour, and
     * m/s to km/h uses 3.6, which is 3600 / 1000, so 10 m/s gives 36 km/h. The 3.6 branches
     * compute in double and then cast.
     */
    public final float convertSpeed(String unitOne, String unitTwo, float number) {
        if (unitOne.equals("km/s") && unitTwo.equals("km/s")) {
            return number;
        } else if (unitOne.equals("km/s") && unitTwo.equals("m/s")) {
            return number * 1000;
        } else if (unitOne.equals("km/s") && unitTwo.equals("km/h")) {
            return number * 3600;
        } else if (unitOne.equals("m/s") && unitTwo.equals("m/s")) {
            return number;
        } else if (unitOne.equals("m/s") && unitTwo.equals("km/h")) {
            return (float) (number * 3.6);
        } else if (unitOne.equals("m/s") && unitTwo.equals("km/s")) {
            return number / 1000;
        } else if (unitOne.equals("km/h") && unitTwo.equals("km/h")) {
            return number;
        } else if (unitOne.equals("km/h") && unitTwo.equals("km/s")) {
            return number / 3600;
        } else if (unitOne.equals("km/h") && unitTwo.equals("m/s")) {
            return (float) (number / 3.6);
        } else {
            return 0;
        }
    }

    /**
     * Converts kg, g, mg and ug at a factor of 1000 per step, so 1 kg = 10^9 ug, and 2500 mg /
     * 1000 = 2.5 g. Pairs not listed return 0.
     */
    public final float convertMass(String unitOne, String unitTwo, float number) {
        if (unitOne.equals("kg") && unitTwo.equals("kg")) {
            return number;
        } else if (unitOne.equals("kg") && unitTwo.equals("g")) {
            return number * 1000;
        } else if (unitOne.equals("kg") && unitTwo.equals("mg")) {
            return number * 1000 * 1000;
        } else if (unitOne.equals("kg") && unitTwo.equals("ug")) {
            return number * 1000 * 1000 * 1000;
        } else if (unitOne.equals("g") && unitTwo.equals("g")) {
            return number;
        } else if (unitOne.equals("g") && unitTwo.equals("mg")) {
            return number * 1000;
        } else if (unitOne.equals("g") && unitTwo.equals("ug")) {
            return number * 1000 * 1000;
        } else if (unitOne.equals("g") && unitTwo.equals("kg")) {
            return number / 1000;
        } else if (unitOne.equals("mg") && unitTwo.equals("mg")) {
            return number;
        } else if (unitOne.equals("mg") && unitTwo.equals("ug")) {
            return number * 1000;
        } else if (unitOne.equals("mg") && unitTwo.equals("kg")) {
            return number / 1000000;
        } else if (unitOne.equals("mg") && unitTwo.equals("g")) {
            return number / 1000;
        } else if (unitOne.equals("ug") && unitTwo.equals("ug")) {
            return number;
        } else if (unitOne.equals("ug") && unitTwo.equals("kg")) {
            return number / 1000000000;
        } else if (unitOne.equals("ug") && unitTwo.equals("g")) {
            return number / 1000000;
        } else if (unitOne.equals("ug") && unitTwo.equals("mg")) {
            return number / 1000;
        } else {
            return 0;
        }
    }

    /**
     * Pressure steps are unequal: 1 MPa = 1000 kPa, 1 kPa = 10 hPa and 1 hPa = 100 Pa, so MPa to
     * Pa is 1000 × 10 × 100 = 10^6. The reverse branches divide by the same products, so 50,000
     * hPa / 10000 = 5 MPa.
     */
    public final float convertPressure(String unitOne, String unitTwo, float number) {
        if (unitOne.equals("MPa") && unitTwo.equals("MPa")) {
            return number;
        } else if (unitOne.equals("MPa") && unitTwo.equals("kPa")) {
            return number * 1000;
        } else if (unitOne.equals("MPa") && unitTwo.equals("hPa")) {
            return number * 1000 * 10;
        } else if (unitOne.equals("MPa") && unitTwo.equals("Pa")) {
            return number * 1000 * 10 * 100;
        } else if (unitOne.equals("kPa") && unitTwo.equals("kPa")) {
            return number;
        } else if (unitOne.equals("kPa") && unitTwo.equals("hPa")) {
            return number * 10;
        } else if (unitOne.equals("kPa") && unitTwo.equals("Pa")) {
            return number * 10 * 100;
        } else if (unitOne.equals("kPa") && unitTwo.equals("MPa")) {
            return number / 1000;
        } else if (unitOne.equals("hPa") && unitTwo.equals("hPa")) {
            return number;
        } else if (unitOne.equals("hPa") && unitTwo.equals("Pa")) {
            return number * 100;
        } else if (unitOne.equals("hPa") && unitTwo.equals("kPa")) {
            return number / 10;
        } else if (unitOne.equals("hPa") && unitTwo.equals("MPa")) {
            return number / 10000;
        } else if (unitOne.equals("Pa") && unitTwo.equals("Pa")) {
            return number;
        } else if (unitOne.equals("Pa") && unitTwo.equals("MPa")) {
            return number / 1000000;
        } else if (unitOne.equals("Pa") && unitTwo.equals("kPa")) {
            return number / 1000;
        } else if (unitOne.equals("Pa") && unitTwo.equals("hPa")) {
            return number / 100;
        } else {
            return 0;
        }
    }

    /**
     * Converts kcal, kj, cal and J. Calorie to joule multiplies by 4.185, while joule to calorie
     * multiplies by 238.9 per kj or 0.2389 per J instead of dividing. Prefix changes are a factor
     * of 1000, so 2 kcal gives 2 × 4.185 = 8.37 kj, or 8370 J.
     */
    public final float convertEnergy(String unitOne, String unitTwo, float number) {
        if (unitOne.equals("kcal") && unitTwo.equals("kcal")) {
            return number;
        } else if (unitOne.equals("kcal") && unitTwo.equals("kj")) {
            return (float) (number * 4.185);
        } else if (unitOne.equals("kcal") && unitTwo.equals("cal")) {
            return number * 1000;
        } else if (unitOne.equals("kcal") && unitTwo.equals("J")) {
            return (float) (number * 4.185 * 1000);
        } else if (unitOne.equals("kj") && unitTwo.equals("kj")) {
            return number;
        } else if (unitOne.equals("kj") && unitTwo.equals("cal")) {
            return (float) (number * 238.9);
        } else if (unitOne.equals("kj") && unitTwo.equals("J")) {
            return number * 1000;
        } else if (unitOne.equals("kj") && unitTwo.equals("kcal")) {
            return (float) (number * 238.9 / 1000);
        } else if (unitOne.equals("cal") && unitTwo.equals("cal")) {
            return number;
        } else if (unitOne.equals("cal") && unitTwo.equals("J")) {
            return (float) (number * 4.185);
        } else if (unitOne.equals("cal") && unitTwo.equals("kcal")) {
            return number / 1000;
        } else if (unitOne.equals("cal") && unitTwo.equals("kj")) {
            return (float) (number * 4.185 / 1000);
        } else if (unitOne.equals("J") && unitTwo.equals("J")) {
            return number;
        } else if (unitOne.equals("J") && unitTwo.equals("kcal")) {
            return (float) (number * 0.2389 / 1000);
        } else if (unitOne.equals("J") && unitTwo.equals("kj")) {
            return number / 1000;
        } else if (unitOne.equals("J") && unitTwo.equals("cal")) {
            return (float) (number * 0.2389);
        } else {
            return 0;
        }
    }

    /**
     * Converts hours, minutes and seconds at 60 per step; here "m" is minutes. Example: 1.5 h
     * gives 90 m and 5400 s, and 90 s / 60 gives 1.5 m.
     */
    public final float convertTime(String unitOne, String unitTwo, float number) {
        if (unitOne.equals("h") && unitTwo.equals("h")) {
            return number;
        } else if (unitOne.equals("h") && unitTwo.equals("m")) {
            return number * 60;
        } else if (unitOne.equals("h") && unitTwo.equals("s")) {
            return number * 60 * 60;
        } else if (unitOne.equals("m") && unitTwo.equals("m")) {
            return number;
        } else if (unitOne.equals("m") && unitTwo.equals("s")) {
            return number * 60;
        } else if (unitOne.equals("m") && unitTwo.equals("h")) {
            return number / 60;
        } else if (unitOne.equals("s") && unitTwo.equals("s")) {
            return number;
        } else if (unitOne.equals("s") && unitTwo.equals("h")) {
            return number / 60 / 60;
        } else if (unitOne.equals("s") && unitTwo.equals("m")) {
            return number / 60;
        } else {
            return 0;
        }
    }

    /**
     * Handles taps on the back icon and the two unit labels, telling them apart by view id.
     */
    @Override
    public void onClick(View v) {
        Intent intent;
        // The view ids checked here belong to the same views as backIcon, unitOneView and
        // unitTwoView, whose listeners initView sets.
        if (v.getId() == R.id.iv_unit_back) {
            // Closes the screen without setting any result.
            finish();
        } else if (v.getId() == R.id.tv_unit_one_start){
            // Opens the unit picker with request code 100, which onActivityResult matches to
            // replace the source unit. The label's current display text and the category travel as
            // extras.
            intent = new Intent(context, SelectUnitActivity.class);
            intent.putExtra("unitOneName", binding.unitOneView.getText().toString());
            intent.putExtra("unitTitle", unitTitle);
            startActivityForResult(intent, 100);
        } else if (v.getId() == R.id.tv_unit_two_start){
            // The target label uses the same "unitOneName" key, so only request code 200 tells the
            // reply apart.
            intent = new Intent(context, SelectUnitActivity.class);
            intent.putExtra("unitOneName", binding.unitTwoView.getText().toString());
            intent.putExtra("unitTitle", unitTitle);
            startActivityForResult(intent, 200);
        }
    }

    /**
     * Handles one keypad press: position indexes into list, and that label is applied to
     * inputText. numberView changes, and a new conversion runs, only when the result is an
     * acceptable number.
     */
    @Override
    public void onViewClick(int position, List<String> list) {
        // The key is appended before any check, so each branch below sees the candidate text and
        // keeps it, trims it or clears it.
        inputText += list.get(position);
        // A leading "0" is rejected, and it clears the whole buffer rather than just the
        // zero. numberView is not updated here, so it keeps showing the last accepted value.
        if (inputText.startsWith("0")) {
            Toast.makeText(context, "请不要以0开头", Toast.LENGTH_SHORT).show();
            inputText = "";
        } else if (inputText.contains("<")) {
            // "<" resets the input
            binding.numberView.setText("0");
            // After "<", numberView shows "0" but the buffer is empty, so the next key starts a new
            // number instead of following the displayed 0.
            inputText = "";
        } else if (inputText.equals(".") || inputText.indexOf('.') != inputText.lastIndexOf('.')) {
            // A point first or a second point would not parse as a number: the key is dropped.
            inputText = inputText.substring(0, inputText.length() - 1);
        } else {
            // Accepted input is written to numberView and then parsed back from it, so the result
            // always matches the number on screen. A trailing point still parses: for km to m, the
            // keys 1, '.', 5 give 1000.0, 1000.0 and 1500.0.
            binding.numberView.setText(inputText);
            // Same nine-way dispatch as in onActivityResult and initView; a title outside the nine
            // labels leaves resultView unchanged.
            switch (unitTitle) {
                case "长度":
                    float resultLength = convertLength(unitOne, unitTwo, Float.parseFloat(binding.numberView.getText().toString()));
                    binding.resultView.setText(resultLength + "");
                    break;
                case "面积":
                    float resultArea = convertArea(unitOne, unitTwo, Float.parseFloat(binding.numberView.getText().toString()));
                    binding.resultView.setText(resultArea + "");
                    break;
                case "体积":
                    float resultVolume = convertVolume(unitOne, unitTwo, Float.parseFloat(binding.numberView.getText().toString()));
                    binding.resultView.setText(resultVolume + "");
                    break;
                case "温度":
                    float resultTemperature = convertTemperature(unitOne, unitTwo, Float.parseFloat(binding.numberView.getText().toString()));
                    binding.resultView.setText(resultTemperature + "");
                    break;
                case "速度":
                    float resultSpeed = convertSpeed(unitOne, unitTwo, Float.parseFloat(binding.numberView.getText().toString()));
                    binding.resultView.setText(resultSpeed + "");
                    break;
                case "质量":
                    float resultMass = convertMass(unitOne, unitTwo, Float.parseFloat(binding.numberView.getText().toString()));
                    binding.resultView.setText(resultMass + "");
                    break;
                case "压力":
                    float resultPressure = convertPressure(unitOne, unitTwo, Float.parseFloat(binding.numberView.getText().toString()));
                    binding.resultView.setText(resultPressure + "");
                    break;
                case "能量":
                    float resultEnergy = convertEnergy(unitOne, unitTwo, Float.parseFloat(binding.numberView.getText().toString()));
                    binding.resultView.setText(resultEnergy + "");
                    break;
                case "时间":
                    float resultTime = convertTime(unitOne, unitTwo, Float.parseFloat(binding.numberView.getText().toString()));
                    binding.resultView.setText(resultTime + "");
                    break;
            }
        }
    }

    /**
     * Reads the category, sets its default source and target units, shows a first result and
     * attaches the click listeners. Each case sets the display text and the unit code separately,
     * for example 千米 on the label and "km" in unitOne, so the two must name the same unit.
     */
    @Override
    public void initView() {
        // Must be non-null, since switching on a null String throws NullPointerException.
        unitTitle = getIntent().getStringExtra("unitTitle");
        switch (unitTitle) {
            case "长度":
                // Labels get display names, while the ASCII codes below are what the convert
                // methods compare.
                binding.unitOneView.setText("千米");
                binding.unitTwoView.setText("米");
                unitOne = "km";
                unitTwo = "m";
                // This runs before any key press, so it converts whatever text numberView holds
                // from the layout, and that text must parse as a float.
                float resultLength = convertLength(unitOne, unitTwo, Float.parseFloat(binding.numberView.getText().toString()));
                binding.resultView.setText(resultLength + "");
                break;
            case "面积":
                binding.unitOneView.setText("平方千米");
                binding.unitTwoView.setText("平方米");
                unitOne = "km²";
                unitTwo = "m²";
                float resultArea = convertArea(unitOne, unitTwo, Float.parseFloat(binding.numberView.getText().toString()));
                binding.resultView.setText(resultArea + "");
                break;
            case "体积":
                binding.unitOneView.setText("升");
                binding.unitTwoView.setText("分升");
                unitOne = "l";
                unitTwo = "dl";
                float resultVolume = convertVolume(unitOne, unitTwo, Float.parseFloat(binding.numberView.getText().toString()));
                binding.resultView.setText(resultVolume + "");
                break;
            case "温度":
                binding.unitOneView.setText("摄氏度");
                binding.unitTwoView.setText("华氏度");
                unitOne = "°C";
                unitTwo = "°F";
                float resultTemperature = convertTemperature(unitOne, unitTwo, Float.parseFloat(binding.numberView.getText().toString()));
                binding.resultView.setText(resultTemperature + "");
                break;
            case "速度":
                binding.unitOneView.setText("千米/秒");
                binding.unitTwoView.setText("米/秒");
                unitOne = "km/s";
                unitTwo = "m/s";
                float resultSpeed = convertSpeed(unitOne, unitTwo, Float.parseFloat(binding.numberView.getText().toString()));
                binding.resultView.setText(resultSpeed + "");
                break;
            case "质量":
                binding.unitOneView.setText("千克");
                binding.unitTwoView.setText("克");
                unitOne = "kg";
                unitTwo = "g";
                float resultMass = convertMass(unitOne, unitTwo, Float.parseFloat(binding.numberView.getText().toString()));
                binding.resultView.setText(resultMass + "");
                break;
            case "压力":
                binding.unitOneView.setText("兆帕");
                binding.unitTwoView.setText("千帕");
                unitOne = "MPa";
                unitTwo = "kPa";
                float resultPressure = convertPressure(unitOne, unitTwo, Float.parseFloat(binding.numberView.getText().toString()));
                binding.resultView.setText(resultPressure + "");
                break;
            case "能量":
                binding.unitOneView.setText("千卡");
                binding.unitTwoView.setText("千焦");
                unitOne = "kcal";
                unitTwo = "kj";
                float resultEnergy = convertEnergy(unitOne, unitTwo, Float.parseFloat(binding.numberView.getText().toString()));
                binding.resultView.setText(resultEnergy + "");
                break;
            case "时间":
                binding.unitOneView.setText("小时");
                binding.unitTwoView.setText("分钟");
                // In convertTime "m" is minutes, matching the 分钟 label set just above.
                unitOne = "h";
                unitTwo = "m";
                float resultTime = convertTime(unitOne, unitTwo, Float.parseFloat(binding.numberView.getText().toString()));
                binding.resultView.setText(resultTime + "");
                break;
        }
        // The raw category string is also used as the screen title.
        binding.unitTitleView.setText(unitTitle);
        // All three views share this activity as listener, and onClick tells them apart by view
        // id.
        binding.backIcon.setOnClickListener(this);
        binding.unitOneView.setOnClickListener(this);
        binding.unitTwoView.setOnClickListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_unit;
    }
}

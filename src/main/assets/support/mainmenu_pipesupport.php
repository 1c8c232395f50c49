<html><body>
<h3>Dummy Leg &amp; Trunnions</h3>
<a href="support://cop">Center of Pipe</a><br>
<a href="support://copside">Center of Pipe Side</a><br>
<a href="support://bop">Bottom of Pipe</a><br>
<a href="support://top">Top of Pipe</a><br>
<a href="support://cophf">Side Custom</a><br>
<a href="support://inside90">Center of Pipe Inside 90</a><br>
<a href="support://rolledtop">Rolled Top of Pipe</a><br>
<a href="support://rolledbop">Rolled Bottom of Pipe</a><br>
<a href="support://duckfoot">Duck Foot</a><br>
</body></html>
